/*
 * Lets a workout fragment state whether it is added to the back stack.
 */
package air.com.musclemotion.interfaces.workout.view;

public interface IBaseWorkoutFragment {

    boolean useBackStack();
}
