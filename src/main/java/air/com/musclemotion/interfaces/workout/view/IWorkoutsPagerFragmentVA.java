/*
 * Workouts list view that can also report its current plan, which may be null.
 */
package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.entities.workout.PlanEntity;

import androidx.annotation.Nullable;

public interface IWorkoutsPagerFragmentVA extends IBaseWorkoutsFragmentVA {

    @Nullable
    PlanEntity getCurrentPlan();
}
