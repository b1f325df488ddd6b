/*
 * Shows a plan's workouts on a calendar widget and relays day selections between the widget, a
 * presenter and the enclosing plan fragment. When the view is created, the fragment wires the
 * widget's day-selection callback to the presenter and asks the presenter to prepare calendar
 * items from the trainee id and plan that the parent fragment supplies. The presenter answers
 * through displayWorkouts. A selected day goes to the presenter first and comes back through
 * calendarDaySelected, which forwards it to the parent. After a workout changes, the same
 * preparation runs again.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutCalendarFragmentPA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.interfaces.workout.view.IPlanRefreshVA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutCalendarFragmentVA;
import air.com.musclemotion.presenter.WorkoutCalendarFragmentPresenter;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.view.custom.workout.WorkoutCalendarView;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.List;

public class WorkoutCalendarFragment extends BaseWorkoutFragment implements IWorkoutCalendarFragmentVA, IPlanRefreshVA {

    private WorkoutCalendarView calendarView;

    /**
     * Returns the parent fragment as a plan container, or null when there is no parent fragment. A
     * parent that does not implement IBasePlanVA makes the cast throw ClassCastException.
     */
    @Nullable
    private IBasePlanVA<String> getContainerFragment() {
        IBasePlanVA<String> containerFragment = null;
        Fragment parentFragment = getParentFragment();

        if (parentFragment != null) {
            containerFragment = (IBasePlanVA) parentFragment;
        }

        return containerFragment;
    }

    @Nullable
    private PlanEntity getPlanEntity() {
        PlanEntity planEntity = null;

        IBasePlanVA<String> containerFragment = getContainerFragment();

        if (containerFragment != null) {
            planEntity = containerFragment.getCurrentPlan();
        }

        return planEntity;
    }

    /**
     * Null when there is no parent fragment, and the presenter then receives a null trainee id.
     */
    private String getTraineeId() {
        String traineeId = null;

        IBasePlanVA<String> containerFragment = getContainerFragment();

        if (containerFragment != null) {
            traineeId = containerFragment.getTraineeId();
        }

        return traineeId;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.workout_calendar_fragment;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new WorkoutCalendarFragmentPresenter(this);
    }

    @Override
    public String getTagName() {
        return "WorkoutCalendarFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        calendarView = view.findViewById(R.id.calendarView);
        calendarView.setWorkoutCalendarAdapterListener(this::dispatchCalendarDaySelected);

        prepareCalendarItems();
    }

    /**
     * The widget's second callback argument is not forwarded; only the day id reaches the
     * presenter.
     */
    private void dispatchCalendarDaySelected(String itemId, List items) {
        if (getPresenter() != null) {
            ((IWorkoutCalendarFragmentPA.VA) getPresenter()).onCalendarDaySelected(itemId);
        }
    }

    @Override
    public void calendarDaySelected(String itemId) {
        IBasePlanVA<String> containerFragment = getContainerFragment();

        if (containerFragment != null) {
            containerFragment.calendarDaySelected(itemId);
        }
    }

    @Override
    public void clearAllSelections() {
        calendarView.clearSelection();
    }

    private void prepareCalendarItems() {
        if (getPresenter() != null) {
            ((IWorkoutCalendarFragmentPA.VA) getPresenter()).prepareCalendarItems(getTraineeId(), getPlanEntity());
        }
    }

    @Override
    public void displayWorkouts(HashMap<String, List<RealmString>> days) {
        // A null map is replaced by an empty one so the calendar is still shown, with no workout
        // days.
        if (days == null) {
            days = new HashMap<>();
        }

        calendarView.setVisibility(View.VISIBLE);
        calendarView.setWorkouts(days);
    }

    @Override
    public void refreshScreenAfterWorkoutChanged() {
        // Rebuilds the calendar from the parent's current trainee id and plan, so that workout
        // changes show up.
        prepareCalendarItems();
    }
}
