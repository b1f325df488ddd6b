/*
 * Resumption frame for ContentUpdateUseCaseImpl.updateExercises. It holds the owner, result and
 * flags between suspensions. On resume it records the value, sets the top bit of resumeFlags and
 * calls updateExercises again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CoroutineRetryState extends ContinuationImpl {
    public boolean hasStarted;
    public ServerTimestamps owner;
    public Object result;
    public int resumeFlags;
    public final ContentUpdateUseCaseImpl source;

    public CoroutineRetryState(ContentUpdateUseCaseImpl contentUpdateUseCaseImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = contentUpdateUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Passing this frame back in lets the call read the stored result and flags instead of
        // starting over.
        return this.source.updateExercises(false, this);
    }
}
