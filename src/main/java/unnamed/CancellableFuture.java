/*
 * A CompletableFuture whose cancel, when interruption is allowed, first cancels the linked
 * ProxyInvocation and then marks itself cancelled.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture<Object> {
    public final ProxyInvocation cancellable;

    public CancellableFuture(ProxyInvocation cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // With mayInterruptIfRunning false, only the future itself is cancelled.
        if(mayInterruptIfRunning) {
            this.cancellable.cancel();
        }

        return super.cancel(mayInterruptIfRunning);
    }
}
