/*
 * Holds one shared instance that calls cancel(false) when built, but only when
 * FutureConfig.GENERATE_CANCELLATION_CAUSES is false; otherwise CANCELLED stays null.
 */
package unnamed;

public final class CancelledFuture extends AbstractDispatcher {
	public static final CancelledFuture CANCELLED;

	static {
		CancelledFuture cancelledFuture;
		if (FutureConfig.GENERATE_CANCELLATION_CAUSES) {
			cancelledFuture = null;
		} else {
			cancelledFuture = new CancelledFuture();
		}
		CANCELLED = cancelledFuture;
	}

	public CancelledFuture() {
		cancel(false);
	}
}
