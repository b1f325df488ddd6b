package unnamed;

public final class SuspendContinuation6 extends Continuation3 {
    public String firstArg;
    public String secondArg;
    public String thirdArg;
    public Object result;
    public int label;

    public final FolderItemUseCases useCases;

    public SuspendContinuation6(FolderItemUseCases folderItemUseCases, CoroutineContinuation coroutineContinuation) {
        super(coroutineContinuation);
        this.useCases = folderItemUseCases;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Setting the high bit of label marks this as a resumed call. The call is re-entered with
        // this continuation and nulls for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.useCases.isItemSavedLocally(null, null, null, this);
    }
}
