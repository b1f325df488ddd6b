/*
 * A workout-plan model that reuses BasePlanModel with String as its second type parameter and
 * binds the presenter type to IWorkoutPlanPA.MA.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.workout.model.IWorkoutPlanMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutPlanPA;

public class WorkoutPlanModel<PA extends IWorkoutPlanPA.MA> extends BasePlanModel<PA, String> implements IWorkoutPlanMA {

    public WorkoutPlanModel(PA myPresenterModelAction) {
        super(myPresenterModelAction);
    }
}
