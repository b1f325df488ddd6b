/*
 * Abstract base whose showSelectedExercise does nothing by default; a subclass may override it to
 * open a chosen item from a list of workouts.
 */
package air.com.musclemotion.utils.workout;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public abstract class BaseExercisesPlayManager {
    public void showSelectedExercise(@NonNull AppCompatActivity activity, @NonNull List<WorkoutEntity> tabList, WorkoutItemEntity selectedItem) {
    }
}
