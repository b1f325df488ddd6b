/*
 * Holds a set of resources and child scopes, releases them together, and pushes an enabled flag
 * down to the children. closeAll walks the closeables list and releases each entry with the call
 * its type needs, then detaches and forgets every child. setEnabled recomputes each child's flag
 * and notifies only the children whose flag changed. Subclasses supply onDispose and may override
 * the empty onEnter, onExit and onAttach hooks.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CloseableScope {
    /**
     * The CopyOnWriteArrayList gives closeAll a snapshot iterator, so entries added while closing
     * are not visited by that pass but are still dropped by clear().
     */
    public final CopyOnWriteArrayList closeables;
    public boolean enabled;
    public final ArrayList children = new ArrayList();

    public CloseableScope(boolean z) {
        this.enabled = z;
        this.closeables = new CopyOnWriteArrayList();
    }

    public abstract void onDispose();

    public void onEnter(BackEvent backEvent) {
    }

    public void onExit(BackEvent backEvent) {
    }

    public void onAttach() {
    }

    public final void closeAll() {
        try {
            Iterator it = this.closeables.iterator();
            while (it.hasNext()) {
                Object autoCloseable = it.next();
                if (autoCloseable instanceof AutoCloseable) {
                    ((AutoCloseable) autoCloseable).close();
                } else if (autoCloseable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    // The process-wide common pool is never shut down here.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean isTerminated = executorService.isTerminated();
                        if (!isTerminated) {
                            executorService.shutdown();
                            boolean z = false;
                            // Waits up to a day per call until termination. The first interrupt
                            // triggers shutdownNow and waiting continues; the thread's interrupt
                            // flag is restored only after the executor has finished.
                            while (!isTerminated) {
                                try {
                                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException unused) {
                                    if (!z) {
                                        executorService.shutdownNow();
                                        z = true;
                                    }
                                }
                            }
                            if (z) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                } else if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) autoCloseable).release();
                } else if (autoCloseable instanceof MediaDrm) {
                    ((MediaDrm) autoCloseable).release();
                } else {
                    // Any other type stops here: Preconditions3.fail runs and the method returns
                    // without clearing closeables or detaching children.
                    Preconditions3.fail();
                    return;
                }
            }
            this.closeables.clear();
            for (ChildScope childScope : (ArrayList<ChildScope>) this.children) {
                childScope.detach();
            }
            this.children.clear();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        for (ChildScope childScope : (ArrayList<ChildScope>) this.children) {
            boolean z2 = false;
            // A child ends up enabled only if its parentEnabled flag and the new value are both
            // true; the holder's notifier fires only on an actual change.
            if (childScope.parentEnabled && z) {
                z2 = true;
            }
            if (childScope.enabled != z2) {
                childScope.enabled = z2;
                CloseableHolder closeableHolder = childScope.holder;
                if (closeableHolder != null) {
                    ChangeNotifier notifier = closeableHolder.action;
                    if (notifier != null) {
                        notifier.notifyChanged();
                    }
                }
            }
        }
    }

    // Rethrows checked exceptions from close() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
