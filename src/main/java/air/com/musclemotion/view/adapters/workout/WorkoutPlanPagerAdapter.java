/*
 * Supplies the pages of a workout plan's pager: the calendar at CALENDAR_TAB and the workout list
 * at any other position.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.view.fragments.workout.WorkoutCalendarFragment;
import air.com.musclemotion.view.fragments.workout.WorkoutsPagerFragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The two tabs of a workout plan: its calendar and its list of workouts.
 */
public class WorkoutPlanPagerAdapter extends BaseWorkoutsPagerAdapter {

    public WorkoutPlanPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than CALENDAR_TAB gets a WorkoutsPagerFragment. A new fragment is
        // built each time the pager asks for one.
        return position == CALENDAR_TAB ? new WorkoutCalendarFragment() : new WorkoutsPagerFragment();
    }
}
