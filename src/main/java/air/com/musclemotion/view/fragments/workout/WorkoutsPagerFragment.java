/*
 * Shows a plan's workouts through WorkoutsAdapter and WorkoutsPagerFragmentPresenter. The adapter
 * starts from today's date, and getCurrentPlan returns the plan held by the base class. When a
 * workout changes, the fragment reads the trainee id and the plan's calendar from the parent
 * fragment and asks the presenter to load the workouts again.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsPagerFragmentPA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.interfaces.workout.view.IPlanRefreshVA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutsPagerFragmentVA;
import air.com.musclemotion.presenter.WorkoutsPagerFragmentPresenter;
import air.com.musclemotion.utils.WorkoutUtils;
import air.com.musclemotion.view.adapters.workout.WorkoutsAdapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.realm.RealmList;

import java.util.Calendar;

public class WorkoutsPagerFragment extends BaseWorkoutsFragment implements IWorkoutsPagerFragmentVA, IPlanRefreshVA {

    @Override
    public final int getLayoutResId() {
        return R.layout.workouts_pager_fragment;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new WorkoutsPagerFragmentPresenter(this);
    }

    @Override
    public String getTagName() {
        return "WorkoutsPagerFragment";
    }

    @Override
    public final WorkoutsAdapter createAdapter() {
        // The adapter's start date is the current device time formatted with
        // WorkoutUtils.getStartDateFormat, so it is fixed when the adapter is created.
        Calendar calendar = Calendar.getInstance();

        return new WorkoutsAdapter(getActivity(),
                WorkoutUtils.getStartDateFormat().format(calendar.getTime()));
    }

    @Override
    public @Nullable
    PlanEntity getCurrentPlan() {
        return getPlan();
    }

    @Override
    public void clearAllSelections() {
        adapter.clearSelection();
    }

    @Override
    public void refreshScreenAfterWorkoutChanged() {
        if (getPresenter() != null) {
            IWorkoutsPagerFragmentPA.VA presenter = (IWorkoutsPagerFragmentPA.VA) getPresenter();

            Fragment parentFragment = getParentFragment();

            IBasePlanVA parentPlanView = null;

            // The parent must implement IBasePlanVA or the cast throws ClassCastException. With no
            // parent the trainee id stays null.
            if (parentFragment != null) {
                parentPlanView = (IBasePlanVA) parentFragment;
            }

            String traineeId = null;
            if (parentPlanView != null) {
                traineeId = parentPlanView.getTraineeId();
            }

            parentFragment = getParentFragment();
            parentPlanView = null;

            if (parentFragment != null) {
                parentPlanView = (IBasePlanVA) parentFragment;
            }

            RealmList<CalendarItemEntity> calendar = null;

            // The calendar stays null when there is no parent or the parent has no current plan.
            // The presenter receives whatever results, nulls included.
            if (parentPlanView != null) {
                PlanEntity plan = parentPlanView.getCurrentPlan();

                if (plan != null) {
                    calendar = plan.getCalendar();
                }
            }

            presenter.loadWorkouts(traineeId, calendar);
        }
    }
}
