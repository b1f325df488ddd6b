/*
 * Runs a single pending action on the next draw of an activity's decor view, then stops listening
 * once the activity's reporter says it is fully drawn or a ten-second deadline has passed. execute
 * stores the action and, if a draw listener is already registered, invalidates the view; otherwise
 * it posts a callback on the next animation frame. dispatchView registers the listener once.
 * onDraw runs and clears the action. run, posted rather than called inside onDraw, removes the
 * listener, because ViewTreeObserver does not allow draw listeners to be removed during draw
 * dispatch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FullyDrawnExecutor implements ViewExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final qi1 activity;
    /**
     * Uptime in milliseconds, ten seconds after construction.
     */
    public final long deadline;
    /**
     * Guards against registering the draw listener twice; cleared when listening should stop.
     */
    public boolean listening;
    public Runnable pendingAction;

    public FullyDrawnExecutor(qi1 componentActivity) {
        this.activity = componentActivity;
        this.deadline = SystemClock.uptimeMillis() + 10000L;
    }

    @Override // unnamed.ViewExecutor
    public final void dispatchView(View view) {
        if (!this.listening) {
            this.listening = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // unnamed.ViewExecutor
    public final void drain() {
        Activity activity = this.activity;
        // Cancels a posted run as well as the listener itself.
        activity.getWindow().getDecorView().removeCallbacks(this);
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    @Override // unnamed.ViewExecutor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        this.pendingAction = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        // invalidate may only be called on the UI thread, so other threads use postInvalidate.
        if (this.listening) {
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new BackStackCallback(this, 16));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pendingAction;
        // The action is cleared after it runs, so each stored action runs at most once.
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
            DrawnReporter fullyDrawnReporter = this.activity.getFullyDrawnReporter();
            boolean fullyDrawn;
            // fullyDrawn is read under the reporter's lock.
            synchronized (fullyDrawnReporter.lock) {
                fullyDrawn = fullyDrawnReporter.fullyDrawn;
            }
            if (fullyDrawn) {
                this.listening = false;
                this.activity.getWindow().getDecorView().post(this);
            }
            return;
        }
        // With no pending action, listening stops only once the deadline has passed.
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.listening = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
