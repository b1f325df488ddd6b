/*
 * A workout view pager that only fixes the base class's child index at 0.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.view.custom.workout.BaseWorkoutViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlanViewPager extends BaseWorkoutViewPager {

    public PlanViewPager(@NonNull Context context) {
        super(context);
    }

    public PlanViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constant, whatever the adapter or the current page.
     */
    @Override
    public int getChildIndex() {
        return 0;
    }
}
