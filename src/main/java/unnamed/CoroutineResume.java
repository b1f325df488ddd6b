/*
 * Continuation for a suspending receive on a channel. On resume it records the result and sets the
 * top bit of label, then calls receive again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;

public final class CoroutineResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final Channel owner;

    public CoroutineResume(Channel abstractChannel, Continuation continuation) {
        super(continuation);
        this.owner = abstractChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objReceive = this.owner.receive(this);
        // A receive that suspends returns the marker unchanged. Any other value is wrapped in a
        // Success.
        return objReceive == CoroutineSingletons.COROUTINE_SUSPENDED ? objReceive : new Success(objReceive);
    }
}
