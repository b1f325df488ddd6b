package unnamed;

/**
 * Saved state for one suspended run of loadFilters; value holds the result it is resumed with.
 */
public final class SuspendingContinuation3 extends Continuation3 {
    public Object value;
    public int label;
    public final CreateCustomExerciseViewModel owner;

    public SuspendingContinuation3(CreateCustomExerciseViewModel createCustomExerciseViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.owner = createCustomExerciseViewModel;
    }

    @Override
    public final Object p(Object obj) {
        this.value = obj;
        // Setting the top bit of label marks this as a resumed call, so loadFilters continues from
        // this frame instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return CreateCustomExerciseViewModel.loadFilters(this.owner, this);
    }
}
