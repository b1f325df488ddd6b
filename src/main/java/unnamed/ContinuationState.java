package unnamed;

public final class ContinuationState extends Continuation3 {

    public String name;
    public SessionUpdateReason target;
    public Object result;
    public int resultState;
    public final PageViewModel viewModel;

	public ContinuationState(PageViewModel pageViewModel, Continuation4 continuation) {
        super(continuation);
        this.viewModel = pageViewModel;
	}

	@Override
    public final Object invokeSuspend(Object obj) {
		result = obj;
		// Stores the result and sets the top bit of resultState before re-entering updateSession
		// with this frame.
		resultState |= Integer.MIN_VALUE;
        PageViewModel pageViewModel = this.viewModel;
        return PageViewModel.updateSession(pageViewModel, null, null, this);
	}
}
