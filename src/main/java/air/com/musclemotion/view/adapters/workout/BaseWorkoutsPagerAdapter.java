/*
 * Two-tab pager for workouts, one schedule tab and one list tab. It gives each tab its label and
 * icon, and passes clear and refresh requests on to the tab fragments currently registered.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.workout.view.IPlanRefreshVA;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

public abstract class BaseWorkoutsPagerAdapter extends BaseTabsPagerAdapter {

    public static final int CALENDAR_TAB = 0;
    public static final int WORKOUTS_TAB = 1;

    private static final int TABS_COUNT = 2;

    public BaseWorkoutsPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    @Override
    public int getCount() {
        return TABS_COUNT;
    }

    @Override
    @StringRes
    public int getTabName(int position) {
        switch (position) {
            case CALENDAR_TAB:
                return R.string.workouts_schedule;
            case WORKOUTS_TAB:
                return R.string.workouts_list;
            default:
                // Any position other than the two tabs gets -1, which is not a valid resource id.
                return -1;
        }
    }

    @Override
    @DrawableRes
    public int getTabIcon(int position) {
        switch (position) {
            case CALENDAR_TAB:
                return R.drawable.ic_calendar;
            case WORKOUTS_TAB:
                return R.drawable.ic_workouts;
            default:
                return -1;
        }
    }

    public void clearSelections() {
        for (int i = 0; i < getCount(); i++) {
            // Each registered page must implement IPlanRefreshVA, or the cast throws. A null
            // result means that tab's fragment is not registered, and it is skipped.
            IPlanRefreshVA fragment = (IPlanRefreshVA) getRegisteredFragment(i);

            if (fragment != null) {
                fragment.clearAllSelections();
            }
        }
    }

    public void refreshScreenAfterWorkoutChanged(int position) {
        // Each registered tab is refreshed in turn.
        for (int i = 0; i < getCount(); i++) {
            IPlanRefreshVA fragment = (IPlanRefreshVA) getRegisteredFragment(i);

            if (fragment != null) {
                fragment.refreshScreenAfterWorkoutChanged();
            }
        }
    }

}
