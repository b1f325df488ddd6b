/*
 * Abstract ViewPager whose height comes from one chosen page rather than from the parent.
 * onMeasure measures the child at getChildIndex with an unbounded height, adds the action button
 * height, raises the result to at least the screen space left below the pager, subtracts the
 * getSpecificHeight hook, and then forces that value as an EXACTLY spec. If the index has no
 * child, or anything throws, the parent's own spec is used unchanged.
 */
package air.com.musclemotion.view.custom.workout;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public abstract class BaseWorkoutViewPager extends ViewPager {
    public BaseWorkoutViewPager(@NonNull Context context) {
        super(context);
    }

    public BaseWorkoutViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // ViewGroup.getChildAt returns null for an index out of range, so an invalid
            // getChildIndex keeps the incoming height spec.
            View view = this.getChildAt(this.getChildIndex());
            if (view != null) {
                // An UNSPECIFIED height with size 0 lets the child report its full natural height.
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int newMeasureSpecHeight = view.getMeasuredHeight() + App.getApp().getResources().getDimensionPixelSize(R.dimen.action_button_height);
                int topPadding = this.getTop();
                // Example in px: screen 1920 minus toolbar 56, top 100, status bar 24 and nav bar
                // 48 gives 1692. With a child of 800 plus a button of 56, that is 856, which is
                // below 1692, so the height becomes 1692, and 1692 − 0 = 1692 at the default hook
                // value.
                int height = AppUtils.getScreenHeight(this.getContext()) - this.getContext().getResources().getDimensionPixelOffset(R.dimen.toolbar_height) - topPadding - this.getStatusBarHeight() - this.getNavigationHeight();
                if (newMeasureSpecHeight < height) {
                    newMeasureSpecHeight = height;
                }
                newMeasureSpecHeight = newMeasureSpecHeight - this.getSpecificHeight();
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(newMeasureSpecHeight, MeasureSpec.EXACTLY);
            }
        } catch (Exception e) {
            // Any failure while measuring is only printed, and the parent's heightMeasureSpec is
            // passed on untouched.
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Looks up the platform's status_bar_height dimen by name; getIdentifier returns 0 when it is
     * absent, and the height then stays 0.
     */
    private int getStatusBarHeight() {
        int height = 0;
        @SuppressLint("InternalInsetResource") int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = this.getResources().getDimensionPixelSize(resourceId);
        }

        return height;
    }

    /**
     * Same name-based lookup for navigation_bar_height, giving 0 when the platform does not define
     * it.
     */
    private int getNavigationHeight() {
        int height = 0;
        @SuppressLint("InternalInsetResource") int id = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            height = this.getResources().getDimensionPixelSize(id);
        }

        return height;
    }

    /**
     * Subclass hook: pixels taken off the final height after the minimum-height clamp is applied;
     * defaults to none.
     */
    public int getSpecificHeight() {
        return 0;
    }

    /**
     * Index of the child whose natural height decides the pager's height.
     */
    public abstract int getChildIndex();

}
