/*
 * Presenter contract for a workouts sheet. On the VA side, workouts are loaded for a trainee id
 * and a list of workout ids, and a selected WorkoutItemEntity is reported. On the MA side, the
 * loaded WorkoutEntity list is returned.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;

import java.util.ArrayList;
import java.util.List;

public interface IWorkoutsBottomSheetPA extends IBasePA {

    interface VA extends IBasePA.VA {

        /**
         * workoutIds is an ArrayList, matching IWorkoutsBottomSheetMA.loadWorkouts.
         */
        void loadWorkouts(String traineeId, ArrayList<String> workoutIds);

        void itemSelected(WorkoutItemEntity item);
    }

    interface MA extends IBasePA.MA {

        void workoutsLoaded(List<WorkoutEntity> workoutEntities);
    }
}
