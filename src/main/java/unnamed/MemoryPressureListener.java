/*
 * Links an image loader, held weakly, to system memory callbacks and a network monitor.
 * Trim-memory levels are passed to the loader's ResultStore, and the monitor is created at most
 * once. As soon as any callback finds the loader collected, the listener tears itself down. All
 * methods are synchronized on the instance.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

public final class MemoryPressureListener implements ComponentCallbacks2, ShutdownableWorker.Listener {
    /**
     * Weak so this listener does not keep the loader alive.
     */
    public final WeakReference owner;
    public Context context;
    public boolean networkAvailable;
    public ShutdownableWorker networkMonitor;
    public boolean destroyed;

    public MemoryPressureListener(qo8 imageLoader) {
        this.owner = new WeakReference(imageLoader);
        // Network is assumed available until ensureNetworkMonitor reads the monitor's state.
        this.networkAvailable = true;
    }

    public final synchronized void ensureNetworkMonitor() {
        qo8 loader = (qo8) this.owner.get();
        if (loader == null) {
            destroy();
            return;
        }
        ShutdownableWorker shutdownableWorkerA;
        if (this.networkMonitor == null) {
            if (loader.d.b) {
                Context context = loader.a;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
                // Falls back to a no-op monitor when the loader's d.b is false, no
                // ConnectivityManager exists, or pv.c does not return 0 for the network-state
                // permission.
                if (connectivityManager == null || pv.c(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                    shutdownableWorkerA = new NoopNetworkMonitor(11);
                } else {
                    try {
                        shutdownableWorkerA = new NetworkStateMonitor(connectivityManager, this);
                    } catch (Exception e) {
                        shutdownableWorkerA = new NoopNetworkMonitor(11);
                    }
                }
            } else {
                shutdownableWorkerA = new NoopNetworkMonitor(11);
            }
            this.networkMonitor = shutdownableWorkerA;
            this.networkAvailable = shutdownableWorkerA.isActive();
        }
    }

    public final synchronized void destroy() {
        // The flag makes repeated calls harmless: unregistering, shutdown and clearing the
        // reference happen once.
        if (!this.destroyed) {
            this.destroyed = true;
            Context context = this.context;
            if (context != null) {
                context.unregisterComponentCallbacks(this);
            }
            ShutdownableWorker networkMonitor = this.networkMonitor;
            if (networkMonitor != null) {
                networkMonitor.shutdown();
            }
            this.owner.clear();
        }
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration newConfig) {
        if ((qo8) this.owner.get() == null) {
            destroy();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so low memory is treated as the most
        // severe trim level.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        qo8 imageLoader = (qo8) this.owner.get();
        if (imageLoader != null) {
            // Nothing is trimmed when the loader has no ResultStore.
            ResultStore resultStore = (ResultStore) imageLoader.c.getValue();
            if (resultStore != null) {
                resultStore.remove(level);
            }
        } else {
            destroy();
        }
    }
}
