package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Continuation state for CreateCustomExerciseViewModel.loadFilters.
 */
public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object value;
    public int label;
    public final CreateCustomExerciseViewModel owner;

    public SuspendingContinuation3(CreateCustomExerciseViewModel createCustomExerciseViewModel, Continuation continuation3) {
        super(continuation3);
        this.owner = createCustomExerciseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit of label marks a resumption, so loadFilters, called again with this
        // object, continues from the stored value.
        this.label |= Integer.MIN_VALUE;
        return CreateCustomExerciseViewModel.loadFilters(this.owner, this);
    }
}
