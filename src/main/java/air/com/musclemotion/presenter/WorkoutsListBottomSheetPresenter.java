/*
 * Extends the workouts bottom sheet presenter with an exercise-selection path. That path routes
 * the chosen item, together with the inherited workouts list, to the injected workout items
 * manager rather than the play manager.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsListBottomSheetPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutBottomSheetVA;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;
import air.com.musclemotion.view.activities.BaseActivity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class WorkoutsListBottomSheetPresenter
        extends WorkoutsBottomSheetPresenter
        implements IWorkoutsListBottomSheetPA.MA, IWorkoutsListBottomSheetPA.VA {

  @Inject public WorkoutItemsManager workoutItemsManager;

  public WorkoutsListBottomSheetPresenter(@NonNull IWorkoutBottomSheetVA view) {
    super(view);

    injector().inject(this);
  }

  @Override
  public void onExerciseItemSelected(WorkoutItemEntity workoutItem) {
    // workouts comes from the parent's workoutsLoaded and is null before it runs; the context is
    // cast to BaseActivity.
    if (getContext() != null) {
      workoutItemsManager.showSelectedExercise((BaseActivity) getContext(),
              workouts, workoutItem);
    }
  }

}
