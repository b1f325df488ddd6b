package unnamed;

public final class SuspendContinuation extends Continuation3 {
    public Object result;
    public String tag;
    public int flags;
    public final ExerciseSearchUseCaseImpl useCase;

    public SuspendContinuation(ExerciseSearchUseCaseImpl exerciseSearchUseCaseImpl, Continuation3 continuation) {
        super(continuation);
        this.useCase = exerciseSearchUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.useCase.fetchFilteredExercises(null, this);
    }
}
