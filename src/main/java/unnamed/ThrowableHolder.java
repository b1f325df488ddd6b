/*
 * Pairs a Throwable with an int flag, 1 or 0 from the constructor's boolean, which the static
 * updater can change atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ThrowableHolder {
    // The field name is looked up reflectively by the updater.
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ThrowableHolder.class, "_handled$volatile");
    public final Throwable cause;
    private volatile int _handled$volatile;

    public ThrowableHolder(boolean z, Throwable th) {
        this.cause = th;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Uses the runtime subclass's simple name, so subclasses print under their own names.
        return getClass().getSimpleName() + "[" + this.cause + "]";
    }
}
