/*
 * View contract that receives a list of WorkoutEntity results to display.
 */
package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.view.IBaseVA;

import java.util.List;

public interface IBaseWorkoutsFragmentVA extends IBaseVA {

    void displayWorkouts(List<WorkoutEntity> result);
}
