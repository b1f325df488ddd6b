/*
 * Plan model contract with its Day key type fixed to String.
 */
package air.com.musclemotion.interfaces.workout.model;

public interface IWorkoutPlanMA extends IBasePlanMA<String> {

}
