/*
 * Resumption state for the static PageViewModel.updateSession, also carrying name and target
 * between suspensions; on resume it stores the result and calls updateSession again with null
 * arguments and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ContinuationState extends ContinuationImpl {

    public String name;
    public SessionUpdateReason target;
    public Object result;
    public int resultState;
    public final PageViewModel viewModel;

	public ContinuationState(PageViewModel pageViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = pageViewModel;
	}

	@Override
    public final Object invokeSuspend(Object obj) {
		result = obj;
		// OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits, so a state of 1
		// becomes 0x80000001.
		resultState |= Integer.MIN_VALUE;
        PageViewModel pageViewModel = this.viewModel;
        return PageViewModel.updateSession(pageViewModel, null, null, this);
	}
}
