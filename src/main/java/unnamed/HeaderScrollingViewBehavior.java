/*
 * Sizes and positions a scrolling child of a CoordinatorLayout below an AppBarLayout header.
 * onMeasureChild gives a MATCH_PARENT or WRAP_CONTENT child the parent height plus the header's
 * total scroll range. It then takes off the header height, except in
 * SearchBar$ScrollingViewBehavior, which instead shifts the child up by that height. layoutChild
 * places the child below the header's bottom edge, applies gravity, lifts it by getOverlapPixels
 * and records the gap in verticalLayoutGap. The two Rect fields are reused as scratch space on
 * every layout pass.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar$ScrollingViewBehavior;

public abstract class HeaderScrollingViewBehavior extends ViewOffsetBehavior {
    public final Rect childRect = new Rect();
    public final Rect outRect = new Rect();
    /**
     * Distance from the header's bottom to the child's top as placed by gravity, before the
     * overlap shift; it is reset to 0 when no header is found.
     */
    public int verticalLayoutGap = 0;
    /**
     * Upper bound for getOverlapPixels; at 0, no overlap is applied.
     */
    public int maxOffset;

    public HeaderScrollingViewBehavior() {
    }

    public HeaderScrollingViewBehavior(int i) {
        // The int argument is ignored; the superclass always receives 0.
        super(0);
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        int heightMode;
        WindowInsets2 lastWindowInsets;
        int height = child.getLayoutParams().height;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. A fixed height returns false, so
        // CoordinatorLayout measures the child itself.
        if (height == -1 || height == -2) {
            AppBarLayout headerLayout = AppBarLayout.ScrollingViewBehavior.z(coordinatorLayout.e(child));
            if (headerLayout != null) {
                int measuredHeightAndState = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // A spec size of 0 falls back to the layout's current height. Otherwise, when the
                // header fits system windows, the top and bottom insets are added back.
                if (measuredHeightAndState > 0) {
                    if (headerLayout.getFitsSystemWindows() && (lastWindowInsets = coordinatorLayout.getLastWindowInsets()) != null) {
                        int insetTop = lastWindowInsets.getSystemWindowInsetTop();
                        measuredHeightAndState += lastWindowInsets.getSystemWindowInsetBottom() + insetTop;
                    }
                } else {
                    measuredHeightAndState = coordinatorLayout.getHeight();
                }
                // Example: available height 1000, scroll range 200 and header height 300 give 1000
                // + 200 - 300 = 900 here. The SearchBar subclass keeps 1200 and instead translates
                // the child up by 300.
                int childHeight = measuredHeightAndState + headerLayout.getTotalScrollRange();
                int measuredHeight = headerLayout.getMeasuredHeight();
                if (this instanceof SearchBar$ScrollingViewBehavior) {
                    child.setTranslationY(-measuredHeight);
                } else {
                    child.setTranslationY(0.0f);
                    childHeight -= measuredHeight;
                }
                // MATCH_PARENT measures EXACTLY (1073741824); WRAP_CONTENT measures AT_MOST
                // (Integer.MIN_VALUE) with the same height.
                if (height == -1) {
                    heightMode = 1073741824;
                } else {
                    heightMode = Integer.MIN_VALUE;
                }
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(childHeight, heightMode);
                coordinatorLayout.r(parentWidthMeasureSpec, widthUsed, makeMeasureSpec, child);
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void layoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        View header = AppBarLayout.ScrollingViewBehavior.z(coordinatorLayout.e(child));
        if (header != null) {
            CoordinatorLayoutParams lp = (CoordinatorLayoutParams) child.getLayoutParams();
            // Horizontally, the available area sits inside the padding and margins, and it starts
            // at the header's bottom. Its bottom is pushed down by the header's bottom as well.
            // With height 2000, header bottom 300 and no padding or margins, the area runs from
            // 300 to 2300.
            int l = coordinatorLayout.getPaddingLeft() + lp.leftMargin;
            int top = header.getBottom() + lp.topMargin;
            int right = coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight() - lp.rightMargin;
            int headerBottom = header.getBottom();
            int bottom = (coordinatorLayout.getHeight() + headerBottom) - coordinatorLayout.getPaddingBottom();
            int bottomMargin = lp.bottomMargin;
            Rect rect = this.childRect;
            rect.set(l, top, right, bottom - bottomMargin);
            WindowInsets2 lastWindowInsets = coordinatorLayout.getLastWindowInsets();
            // Horizontal system insets apply only when the layout fits system windows and the
            // child does not.
            if (lastWindowInsets != null && coordinatorLayout.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                int left = rect.left;
                int insetLeft = lastWindowInsets.getSystemWindowInsetLeft();
                rect.left = left + insetLeft;
                rect.right -= lastWindowInsets.getSystemWindowInsetRight();
            }
            int gravity = lp.gravity;
            if (gravity == 0) {
                // No gravity means 8388659, which is Gravity.TOP | Gravity.START.
                gravity = 8388659;
            }
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();
            Rect rect2 = this.outRect;
            Gravity.apply(gravity, measuredWidth, measuredHeight, rect, rect2, layoutDirection);
            // The overlap lifts both edges by the same amount, so the measured height is kept.
            int overlapPixels = getOverlapPixels(header);
            child.layout(rect2.left, rect2.top - overlapPixels, rect2.right, rect2.bottom - overlapPixels);
            // The gap is taken from the gravity-placed top, so the overlap does not change it.
            this.verticalLayoutGap = rect2.top - header.getBottom();
            return;
        }
        coordinatorLayout.q(layoutDirection, child);
        this.verticalLayoutGap = 0;
    }

    public final int getOverlapPixels(View header) {
        float f;
        // When maxOffset is 0, the result is 0 without inspecting the header.
        if (this.maxOffset == 0) {
            return 0;
        }
        if (header instanceof AppBarLayout) {
            AppBarLayout headerLayout = (AppBarLayout) header;
            int totalScrollRange = headerLayout.getTotalScrollRange();
            int v = headerLayout.getDownNestedPreScrollRange();
            Behavior behavior = ((CoordinatorLayoutParams) headerLayout.getLayoutParams()).behavior;
            int y = 0;
            if (behavior instanceof AppBarLayout.BaseBehavior) {
                y = ((AppBarLayout.BaseBehavior) behavior).y();
            }
            // f is 0 when the down-pre-scroll range v is non-zero and totalScrollRange + y does
            // not exceed it, or when totalScrollRange - v is 0. Otherwise f = 1 + y /
            // (totalScrollRange - v). Example: range 200, v 0 and y -50 give f = 0.75.
            if (v != 0 && totalScrollRange + y <= v) {
                f = 0.0f;
            } else {
                int range = totalScrollRange - v;
                if (range == 0) {
                    f = 0.0f;
                } else {
                    f = 1.0f + ((float) y / range);
                }
            }
        } else {
            f = 0.0f;
        }
        // The product is truncated and clamped into 0..maxOffset. With f 0.75 and maxOffset 40 the
        // overlap is 30, and an f below 0 or above 1 is pinned to the bounds.
        return MathUtils.clampInt((int) (f * this.maxOffset), 0, this.maxOffset);
    }
}
