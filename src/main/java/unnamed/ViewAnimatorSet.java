/*
 * Groups property animator handles so they start and cancel together, applying a shared start
 * delay, interpolator and listener when they start. The started flag keeps the two calls paired:
 * start does nothing while the set is running, and cancel does nothing unless it has started. A
 * handle whose view reference returns null gets no interpolator and is not started.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewAnimatorSet {
    public Interpolator interpolator;
    public ViewAnimatorListener listener;
    public boolean started;
    public long startDelay;
    public final AnimatorSetListener updateListener;
    public final ArrayList animators;

    public ViewAnimatorSet() {
        // -1 means no delay; start passes the delay on only when it is 0 or more.
        this.startDelay = -1L;
        this.updateListener = new AnimatorSetListener(this);
        this.animators = new ArrayList();
    }

    public final void cancel() {
        // Cancels every handle, then clears the flag so the set can be started again.
        if (this.started) {
            Iterator it = this.animators.iterator();
            while (it.hasNext()) {
                ((PropertyAnimatorHandle) it.next()).cancel();
            }
            this.started = false;
        }
    }

    public final void start() {
        if (!this.started) {
            Iterator it = this.animators.iterator();
            while (it.hasNext()) {
                PropertyAnimatorHandle animator = (PropertyAnimatorHandle) it.next();
                long delay = this.startDelay;
                if (delay >= 0) {
                    animator.setStartDelay(delay);
                }
                Interpolator interpolator = this.interpolator;
                if (interpolator != null) {
                    // The interpolator is set on the view's own ViewPropertyAnimator.
                    View view = (View) animator.viewRef.get();
                    if (view != null) {
                        view.animate().setInterpolator(interpolator);
                    }
                }
                // The set's updateListener is attached, not listener itself, and only when a
                // listener is present.
                if (this.listener != null) {
                    animator.setListener(this.updateListener);
                }
                View view2 = (View) animator.viewRef.get();
                if (view2 != null) {
                    view2.animate().start();
                }
            }
            // Set only after every handle has been configured and started; cancel checks this
            // flag.
            this.started = true;
        }
    }
}
