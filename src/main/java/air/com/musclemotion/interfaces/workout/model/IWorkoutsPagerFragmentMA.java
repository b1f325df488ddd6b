/*
 * Workouts fragment model contract with its key type fixed to String.
 */
package air.com.musclemotion.interfaces.workout.model;

public interface IWorkoutsPagerFragmentMA extends IBaseWorkoutsFragmentMA<String> {

}
