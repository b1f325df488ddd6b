/*
 * Pairs a registry and an executor with a progress callback held only through a WeakReference.
 * Holding this object therefore does not stop the callback from being garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakCallbackHolder {

    public final StateBroadcaster registry;

    public final WeakReference callbackRef;

    public final Executor executor;

    public WeakCallbackHolder(StateBroadcaster registry, ProgressCallback callback, Executor executor) {
        this.registry  = registry;
        this.callbackRef = new WeakReference(callback);
        this.executor = executor;
    }
}
