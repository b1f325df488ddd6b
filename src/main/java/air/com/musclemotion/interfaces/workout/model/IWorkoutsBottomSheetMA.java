/*
 * Model contract that loads workouts from a list of workout id strings.
 */
package air.com.musclemotion.interfaces.workout.model;

import air.com.musclemotion.interfaces.model.IBaseMA;

import java.util.ArrayList;

public interface IWorkoutsBottomSheetMA extends IBaseMA {
    void loadWorkouts(ArrayList<String> workoutIds);
}
