/*
 * Reacts to layout passes of an activity's view tree by running a check task on the main thread.
 * The activity is held only through a weak reference. Both entry points return early while
 * CrashReporter's blocked set contains this watcher. Both also pass any throwable to
 * CrashReporter.report instead of letting it propagate.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Handler mainHandler;
    public final WeakReference<Activity> activityRef;
    public static final HashMap registry = new HashMap<>();
    public final AtomicBoolean pending;

    public LayoutWatcher(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pending = new AtomicBoolean(false);
    }

    // Runs the check directly on the main thread, otherwise posts it there.
    public final void scheduleLayoutCheck() {
        if (CrashReporter.blocked.contains(this))
            return;
        try {
            TaggedRunnable checkTask = new TaggedRunnable(this, 28);

            // On the main thread the task runs at once; from any other thread the main-looper
            // handler queues it.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                checkTask.run();
            } else {
                mainHandler.post(checkTask);
            }
        } catch (Throwable t) {
            CrashReporter.report(this, t);
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Same guard as scheduleLayoutCheck, so a blocked watcher does nothing on layout passes.
        if (CrashReporter.blocked.contains(this))
            return;
        try {
            scheduleLayoutCheck();
        } catch (Throwable t) {
            CrashReporter.report(this, t);
        }
    }
}
