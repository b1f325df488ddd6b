/*
 * Lets the user drag an AppBarLayout by touch and fling it on release. k decides whether to take
 * over the touch stream: on a down inside the view it starts a drag, records the pointer and Y,
 * gets a VelocityTracker and stops any running fling, and while dragging it intercepts once a move
 * passes the touch slop. v then shifts the offset through scrollWithRange on each move and, on up,
 * turns the measured velocity into an OverScroller fling that a posted FlingRunnable drives. Both
 * methods share the dragging flag, active pointer, last Y, tracker, scroller and pending runnable,
 * and up or cancel resets them.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class AppBarFlingBehavior extends HeaderBehaviorBase {
    /**
     * The fling currently posted on the view; v removes it before starting another so two never
     * run at once.
     */
    public FlingRunnable flingRunnable;
    public OverScroller scroller;
    public boolean dragging;
    public int activePointerId;
    public int lastTouchY;
    /**
     * -1 means the slop has not been read yet; k fills it from ViewConfiguration on its first
     * call.
     */
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    public abstract int getScrollOffset();

    public abstract int scrollWithRange(CoordinatorLayout parent, View view, int offset, int minOffset, int maxOffset);

    /**
     * Passes the full int range, so this call adds no bounds of its own.
     */
    public final void scrollTo(CoordinatorLayout coordinatorLayout, View view, int i) {
        scrollWithRange(coordinatorLayout, view, i, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public AppBarFlingBehavior() {
    }

    public AppBarFlingBehavior(int i) {
        super(i);
    }

    @Override
    public final boolean k(CoordinatorLayout layout, View view, MotionEvent event) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(layout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE. With slop 8 and lastTouchY 100, a Y of 109 differs by 9, so the
        // touch is intercepted and 109 becomes the new reference.
        if (event.getActionMasked() == 2 && dragging) {
            int pointerId = this.activePointerId;
            // -1 means no pointer is being tracked, so nothing is intercepted.
            if (pointerId == -1) {
                return false;
            }
            int pointerIndex = event.findPointerIndex(pointerId);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) event.getY(pointerIndex);
            if (Math.abs(y - lastTouchY) > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN, where each new gesture decides afresh whether a drag may start.
        if (event.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) event.getX();
            int y = (int) event.getY();
            // These casts need this to be an AppBarLayout.BaseBehavior and view an AppBarLayout,
            // or they throw ClassCastException.
            AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) this;
            AppBarLayout appBar = (AppBarLayout) view;
            Reference scrollingViewRef = behavior.n;
            boolean canDrag;
            check: {
                // A null reference skips this check; a referenced view that is cleared, hidden or
                // still able to scroll up blocks the drag.
                if (scrollingViewRef != null) {
                    View scrollingView = (View) scrollingViewRef.get();
                    if (scrollingView == null || !scrollingView.isShown() || scrollingView.canScrollVertically(-1)) {
                        canDrag = false;
                        break check;
                    }
                }
                if (layout.l(view, x, y)) {
                    canDrag = true;
                } else {
                    canDrag = false;
                }
            }
            dragging = canDrag;
            if (canDrag) {
                lastTouchY = y;
                this.activePointerId = event.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller scroller = this.scroller;
                // A down during a running fling stops it and intercepts at once, so the rest of
                // the gesture reaches v.
                if (scroller != null && !scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Every event that reaches here is recorded for the velocity estimate.
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(event);
        }
        return false;
    }

    @Override
    public final boolean v(CoordinatorLayout layout, View view, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        int flung;
        handled: {
            // Action 1 is ACTION_UP. Any other action goes to the branches inside.
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex == -1) {
                        return false;
                    }
                    int y = (int) event.getY(pointerIndex);
                    // dy is positive when the finger moves up. With lastTouchY 200, Y 180, offset
                    // -10, inset 24 and range 150, the request is -30, bounded to [-126, 0].
                    int dy = lastTouchY - y;
                    lastTouchY = y;
                    AppBarLayout appBar = (AppBarLayout) view;
                    int minOffset = -appBar.getDownNestedScrollRange();
                    int topBound = appBar.getTopInset() + minOffset;
                    scrollWithRange(layout, view, getScrollOffset() - dy, topBound, 0);
                    // A move skips the reset block below, so the drag stays active.
                    flung = 0;
                    break handled;
                }
                // Action 3 (ACTION_CANCEL) falls through to the reset with no fling.
                if (actionMasked != 3) {
                    // Action 6 is ACTION_POINTER_UP. Tracking passes to the other of the first two
                    // pointers, and adding 0.5 rounds its Y to the nearest pixel.
                    if (actionMasked == 6) {
                        int newIndex;
                        if (event.getActionIndex() == 0) {
                            newIndex = 1;
                        } else {
                            newIndex = 0;
                        }
                        activePointerId = event.getPointerId(newIndex);
                        lastTouchY = (int) (event.getY(newIndex) + 0.5F);
                    }
                    flung = 0;
                    break handled;
                }
                flung = 0;
            } else {
                // With no tracker, because no accepted down was seen, an up only resets state.
                VelocityTracker tracker = this.velocityTracker;
                if (tracker != null) {
                    tracker.addMovement(event);
                    // 1000 gives velocity in pixels per second.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(activePointerId);
                    AppBarLayout appBar = (AppBarLayout) view;
                    int minOffset = -appBar.getTotalScrollRange();
                    FlingRunnable pending = this.flingRunnable;
                    if (pending != null) {
                        view.removeCallbacks(pending);
                        this.flingRunnable = null;
                    }
                    if (scroller == null) {
                        scroller = new OverScroller(view.getContext());
                    }
                    // Flings only vertically from the current offset, bounded to
                    // [-totalScrollRange, 0].
                    scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, minOffset, 0);
                    // true means the fling still has frames to run, so the runnable is posted for
                    // the next animation frame. Otherwise the settle call and the lift update run
                    // at once.
                    if (scroller.computeScrollOffset()) {
                        view.postOnAnimation(this.flingRunnable = new FlingRunnable(1, this, layout, view, false));
                    } else {
                        ((AppBarLayout.BaseBehavior) this).G(layout, appBar);
                        if (appBar.isLiftOnScroll()) {
                            appBar.setLiftedState(appBar.shouldLift(AppBarLayout.BaseBehavior.D(layout)));
                        }
                    }
                    flung = 1;
                } else {
                    flung = 0;
                }
            }
            // Up and cancel end the gesture. The tracker is recycled and cleared so the next down
            // gets a new one.
            dragging = false;
            activePointerId = -1;
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                this.velocityTracker = null;
            }
        }
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(event);
        }
        // Returns true while a drag is active or after an up that processed a fling.
        return dragging || flung != 0;
    }
}
