/*
 * A FrameLayout wrapper that lets its scrollable first child coexist with an enclosing ViewPager2.
 * On each intercepted touch it finds the nearest ViewPager2 ancestor and checks whether the child
 * can scroll along the pager's axis. It then tells its ancestors whether they may intercept.
 * startX and startY carry the down position from ACTION_DOWN to later ACTION_MOVE events, and
 * interception itself is left to FrameLayout.
 */
package air.com.musclemotion.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.Preconditions3;

public final class NestedScrollableHost extends FrameLayout {

    public float startX;
    public float startY;

    /**
     * Movement on an axis must exceed this distance, after scaling, before the host decides who
     * owns the gesture.
     */
    public final int touchSlop;

    public NestedScrollableHost(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }

        return null;
    }

    /**
     * Walks up through View parents until it meets a ViewPager2 or a parent that is not a View. It
     * returns null in the second case.
     */
    private ViewPager2 getParentViewPager() {
        View v = getParent() instanceof View ? (View) getParent() : null;
        while (v != null && !(v instanceof ViewPager2)) {
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }

        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    public final boolean canScroll(int orientation, float direction) {
        // direction is a finger delta, so its sign is flipped. A finger moving right (dx 30) asks
        // canScrollHorizontally(-1), that is, whether the content can move back toward its start.
        // Only the first child is checked, and a host with no children reports false.
        int sign = -((int) Math.signum(direction));
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                View child = getChild();
                return child != null ? child.canScrollHorizontally(sign) : false;
            case ViewPager2.ORIENTATION_VERTICAL:
                View child2 = getChild();
                return child2 != null ? child2.canScrollVertically(sign) : false;
            default:
                Preconditions3.unexpectedBranch();
                return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 parent = getParentViewPager();
        if (parent == null) {
            return super.onInterceptTouchEvent(e);
        }

        int orientation = parent.getOrientation();
        // If the child cannot scroll either way along the pager's axis, nothing here interferes
        // and the pager behaves normally.
        if (!canScroll(orientation, -1.0F) && !canScroll(orientation, 1.0F)) {
            return super.onInterceptTouchEvent(e);
        }

        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            startX = e.getX();
            startY = e.getY();
            // Blocking interception on down keeps the pager from taking the gesture before its
            // direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - startX;
            float dy = e.getY() - startY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

            // Movement along the pager's own axis counts half
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5F : 1.0F);
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0F : 0.5F);
            // Example with a horizontal pager and a slop of 16: dx 30 and dy 20 scale to 15 and
            // 20. The slop is passed and the gesture counts as vertical.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // A gesture across the pager's axis releases the ancestors. A gesture along it
                // stays with the child only while the child can still scroll that way; after that
                // the pager may take it.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (canScroll(orientation, isVpHorizontal ? dx : dy)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(e);
    }
}
