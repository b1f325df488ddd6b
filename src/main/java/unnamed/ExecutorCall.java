/*
 * Decorates a NetworkCall with an Executor. cancel, request and isCanceled go straight to the
 * delegate. clone clones the delegate and keeps the same executor, and enqueue gives the delegate
 * a TypedHolder3 that wraps this call and the caller's callback.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCall implements NetworkCall {
	public final Executor executor;

	public final NetworkCall delegate;

	public ExecutorCall(Executor executor, NetworkCall delegate) {
		this.executor = executor;
		this.delegate = delegate;
	}

	@Override
	public final void cancel() {
		this.delegate.cancel();
	}

	@Override
	public final NetworkCall clone() {
		NetworkCall call = this.delegate.clone();
		return new ExecutorCall(this.executor, call);
	}

	@Override
	public final Request request() {
		return this.delegate.request();
	}

	@Override
	public final boolean isCanceled() {
		return this.delegate.isCanceled();
	}

	@Override
	public final void enqueue(NetworkCallback callback) {
		// The delegate receives this wrapper, never the caller's callback directly.
		TypedHolder3 holder = new TypedHolder3(this, callback, 19, false);
		this.delegate.enqueue(holder);
	}
}
