/*
 * Plan presenter contract with the Day key fixed to String on both sides.
 */
package air.com.musclemotion.interfaces.workout.presenter;

public interface IWorkoutPlanPA extends IBasePlanPA {

    interface VA extends IBasePlanPA.VA<String> {

    }

    interface MA extends IBasePlanPA.MA<String> {

    }
}
