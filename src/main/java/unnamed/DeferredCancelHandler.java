/*
 * Cancel handler that cancels a continuation when its parent job fails, unless a reusable
 * continuation's delegate accepts postponing the cancellation.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.ParentJob;

public final class DeferredCancelHandler extends CancelHandler {
	public final AbstractContinuation continuation;
	public DeferredCancelHandler(AbstractContinuation abstractContinuation) {
		super();
		this.continuation = abstractContinuation;
	}
	@Override
	public final boolean isCancellable() {
		return true;
	}
	@Override
	public final void handleException(Throwable throwable) {
		ParentJob job = this.getJob();
		AbstractContinuation abstractContinuation = this.continuation;
		Throwable cause = abstractContinuation.cancellationCause(job);
		// The cause comes from the parent job. A non-reusable continuation is always cancelled and
		// detached from its parent, while a reusable one is cancelled only if postponing is
		// refused.
		if (!abstractContinuation.isReusable() || !((ResultProvider) abstractContinuation.delegate).postponeCancellation(cause)) {
			abstractContinuation.cancel(cause);
			if (!abstractContinuation.isReusable()) {
				abstractContinuation.detachChild();
			}
		}
	}
}
