/*
 * A continuation tied to an exercise search use case. On resume it stores the value, sets the top
 * bit of flags and re-enters fetchFilteredExercises with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public String tag;
    public int flags;
    public final ExerciseSearchUseCaseImpl useCase;

    public SuspendContinuation(ExerciseSearchUseCaseImpl exerciseSearchUseCaseImpl, Continuation continuation) {
        super(continuation);
        this.useCase = exerciseSearchUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Passes null as the first argument and returns whatever the re-entered call returns.
        return this.useCase.fetchFilteredExercises(null, this);
    }
}
