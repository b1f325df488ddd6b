/*
 * Lists workouts in a RecyclerView. onViewCreated builds the subclass adapter, binds the presenter
 * and asks it to load workouts using the trainee id and plan calendar read from the parent plan
 * fragment. The presenter answers through displayWorkouts, which hides the empty view and fills
 * the adapter.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.presenter.IBaseWorkoutsFragmentPA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.interfaces.workout.view.IBaseWorkoutsFragmentVA;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutsAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import java.util.List;

import listeners.ClickListenerAdapter;

public abstract class BaseWorkoutsFragment<PA extends IBaseWorkoutsFragmentPA.VA> extends BaseWorkoutFragment<PA> implements IBaseWorkoutsFragmentVA {

    public RecyclerView recyclerView;

    public BaseWorkoutsAdapter adapter;

    public abstract WorkoutsAdapter createAdapter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // emptyView is declared outside this class; displayWorkouts hides it through
        // hideEmptyView.
        emptyView = view.findViewById(R.id.empty_view);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(AppUtils.createApplicationItemDecoration());

        adapter = createAdapter();
        // Item clicks go to a ClickListenerAdapter that receives this fragment.
        adapter.setWorkoutClickListener(new ClickListenerAdapter(this, 10));
        recyclerView.setAdapter(adapter);

        // A parent fragment, when present, must implement IBasePlanVA or the cast throws
        // ClassCastException. With no parent, traineeId and the calendar are both null and
        // loadWorkouts still runs; with no presenter, nothing is loaded.
        if (getPresenter() != null) {
            getPresenter().setView(this);
            Fragment parentFragment = getParentFragment();
            IBasePlanVA planFragment = parentFragment != null ? (IBasePlanVA) parentFragment : null;
            String traineeId = planFragment != null ? planFragment.getTraineeId() : null;
            Fragment planParentFragment = getParentFragment();
            IBasePlanVA planView = planParentFragment != null ? (IBasePlanVA) planParentFragment : null;
            PlanEntity planEntity = planView != null ? planView.getCurrentPlan() : null;
            RealmList<CalendarItemEntity> calendarEntities = planEntity != null ? planEntity.getCalendar() : null;
            getPresenter().loadWorkouts(traineeId, calendarEntities);
        }
    }

    /**
     * Uses the same cast as onViewCreated and returns null when there is no parent fragment or the
     * parent has no current plan.
     */
    @Nullable
    public PlanEntity getPlan() {
        IBasePlanVA planFragment = (IBasePlanVA) getParentFragment();
        if (planFragment != null) {
            return planFragment.getCurrentPlan();
        }
        return null;
    }

    /**
     * Called by the presenter; the list replaces the adapter's items, and the list is made visible
     * even when it is empty.
     */
    @Override
    public void displayWorkouts(List<WorkoutEntity> workoutEntityList) {

        hideEmptyView();

        recyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(workoutEntityList);
    }
}
