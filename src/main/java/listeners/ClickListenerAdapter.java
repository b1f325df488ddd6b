package listeners;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsAdapter;

import androidx.fragment.app.Fragment;

/**
 * A click on a workout of a list fragment: the plan screen around that fragment shows the
 * workout (role 10, the only one).
 */
public final class ClickListenerAdapter implements BaseWorkoutsAdapter.OnWorkoutClickListener {

    private final Fragment fragment;

    public ClickListenerAdapter(Fragment fragment, int role) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(WorkoutEntity workout) {
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof IBasePlanVA) {
            ((IBasePlanVA) parent).workoutSelected(workout);
        }
    }
}
