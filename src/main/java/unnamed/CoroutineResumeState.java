/*
 * Resumption frame for BoneSyncUseCases.updatePreview. It keeps the owner, result and flags across
 * a suspension. On resume it stores the incoming value, sets the top bit of resumeFlags and
 * re-enters updatePreview with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CoroutineResumeState extends ContinuationImpl {
    public boolean hasStarted;
    public ServerTimestamps owner;
    public Object result;
    public int resumeFlags;
    public final BoneSyncUseCases source;

    public CoroutineResumeState(BoneSyncUseCases boneSyncUseCases, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = boneSyncUseCases;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Integer.MIN_VALUE sets only the sign bit, so the other flag bits are left as they were.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.source.updatePreview(false, this);
    }
}
