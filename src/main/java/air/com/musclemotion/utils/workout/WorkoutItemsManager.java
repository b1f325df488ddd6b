/*
 * Steps through the items of a set of workouts in order, opening one screen per item.
 * showSelectedExercise flattens the workouts into one ordered list, caches it with the selected
 * item's index, and opens that item. Each later call to the public launchNextExercise advances
 * that shared index, opens the next item and finishes the calling activity. showSelectedExercise
 * must run first, since only it fills the cache.
 */
package air.com.musclemotion.utils.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.utils.WorkoutUtils;
import air.com.musclemotion.view.activities.ExerciseItemActivity;
import air.com.musclemotion.view.activities.RestActivity;
import air.com.musclemotion.view.activities.BaseExerciseActivity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class WorkoutItemsManager{
    private int currentIndex;
    private List<WorkoutItemEntity> cachedWorkoutItems;


    public void launchNextExercise(@NonNull AppCompatActivity activity){
        currentIndex++;
        launchNextExercise(activity, true);
    }

    public void showSelectedExercise(@NonNull AppCompatActivity activity, @NonNull List<WorkoutEntity> workouts, WorkoutItemEntity workoutItem){
        cachedWorkoutItems = WorkoutUtils.prepareOrderedAllWorkoutItems(workouts);
        // indexOf matches by the item's equals. An item missing from the flattened list gives -1,
        // which is logged, and nothing opens.
        currentIndex = cachedWorkoutItems.indexOf(workoutItem);
        if(currentIndex < 0){
            Logger.e("WorkoutItemsManager", "Index == "+currentIndex);
            return;
        }

        launchNextExercise(activity, false);
    }


    private void launchNextExercise(@NonNull AppCompatActivity activity, boolean isNextExercise){
        // Past the last item, for example index 5 in a 5-item list, no screen opens and the
        // current activity finishes unless it is already finishing.
        if(currentIndex < cachedWorkoutItems.size()) {
            WorkoutItemEntity workoutItem = cachedWorkoutItems.get(currentIndex);

            // Types other than these three start no screen, but an advancing call still finishes
            // the current activity below.
            switch (workoutItem.getType()) {
                case Constants.EXERCISE:
                    activity.startActivity(BaseExerciseActivity.prepareIntent(activity, workoutItem.getExerciseId(), null));
                    break;
                case Constants.TEXT:
                    activity.startActivity(ExerciseItemActivity.prepareIntent(activity, workoutItem.getText()));
                    break;
                case Constants.REST:
                    activity.startActivity(RestActivity.prepareIntent(activity, workoutItem.getDuration()));
                    break;
            }
            // Only an advancing call finishes the current screen with a slide animation, so moving
            // forward replaces it. The first item opens on top of the caller.
            if(isNextExercise) {
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                activity.finish();
            }
        } else if(!activity.isFinishing()){
            activity.finish();
        }
    }

    
}
