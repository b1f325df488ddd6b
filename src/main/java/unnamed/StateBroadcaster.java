/*
 * Process-wide holder of an int state that notifies registered callbacks when it changes.
 * getInstance lazily creates the single instance, whose constructor queues a DispatchTask on the
 * executor. setState drops holders whose weak callback references were cleared, updates the value
 * under lock, and posts a TaggedRunnable to each remaining holder's own executor; setting the
 * current value again notifies nobody.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class StateBroadcaster {
    public static StateBroadcaster instance;

    /**
     * False until the first setState, so the first call notifies even when the value equals the
     * initial 0.
     */
    public boolean hasState;

    public final Executor executor = x80.s();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public final Object lock = new Object();

    public int state = 0;

    public StateBroadcaster(Context context) {
        executor.execute(new DispatchTask(21, this, context));
    }

    public static synchronized StateBroadcaster getInstance(Context context) {
        if (instance == null) {
            instance = new StateBroadcaster(context);
        }
        return instance;
    }

    public final int getState() {
        int i;
        synchronized (lock) {
            i = state;
        }
        return i;
    }

    public final void setState(int i) {
        // Removing during this loop is allowed because CopyOnWriteArrayList iterators walk a
        // snapshot.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            WeakCallbackHolder weakCallbackHolder = (WeakCallbackHolder) it.next();
            if (weakCallbackHolder.callbackRef.get() == null) {
                listeners.remove(weakCallbackHolder);
            }
        }
        Iterator iterator;
        synchronized (lock) {
            if (hasState && state == i) {
                return;
            }
            hasState = true;
            state = i;
            iterator = listeners.iterator();
        }
        // Listeners are notified outside the lock
        while (iterator.hasNext()) {
            WeakCallbackHolder weakCallbackHolder2 = (WeakCallbackHolder) iterator.next();
            weakCallbackHolder2.executor.execute(new TaggedRunnable(weakCallbackHolder2, 1));
        }
    }
}
