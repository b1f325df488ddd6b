/*
 * Extends the workouts sheet presenter so that its VA side also reports a chosen exercise item;
 * the MA side is unchanged.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;

public interface IWorkoutsListBottomSheetPA extends IWorkoutsBottomSheetPA {

    interface VA extends IWorkoutsBottomSheetPA.VA {

        void onExerciseItemSelected(WorkoutItemEntity item);
    }

    interface MA extends IWorkoutsBottomSheetPA.MA {}
}
