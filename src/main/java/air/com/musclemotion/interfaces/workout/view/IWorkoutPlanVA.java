/*
 * Plan view contract with its Day key type fixed to String.
 */
package air.com.musclemotion.interfaces.workout.view;

public interface IWorkoutPlanVA extends IBasePlanVA<String> {

}
