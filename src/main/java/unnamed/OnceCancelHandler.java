/*
 * Wraps a handler so that, however many times or from however many threads invoke is called, the
 * handler runs at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends CompletionNode {
    /**
     * The field name string must match the volatile field below; a mismatch makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");
    public final ReferenceInvoker handler;
    private volatile int _invoked$volatile;

    public OnceCancelHandler(ReferenceInvoker referenceInvoker) {
        this.handler = referenceInvoker;
    }

    @Override
    public final boolean isOneShot() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        // Runs the handler only for the first call.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
