/*
 * Coroutine continuation for BoneSyncUseCases.updateSubJoint that keeps fields across suspension
 * points and re-enters that method on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class DualStringContinuation extends ContinuationImpl {
    public String name;
    public String value;
    public int position;
    public int size;
    public Object result;
    public int label;
    public final BoneSyncUseCases owner;

    public DualStringContinuation(BoneSyncUseCases owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's high bit flags the re-entry as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSubJoint(null, null, this);
    }
}
