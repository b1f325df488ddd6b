/*
 * Plays a single exercise through the inherited exercise presenter and adds a next-exercise action
 * that hands the current screen to the injected workout items manager.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutProgramPlayerPA;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;
import air.com.musclemotion.view.activities.BaseActivity;

import javax.inject.Inject;

public class WorkoutProgramPlayerPresenter extends ExercisePresenter<IExerciseVA>
    implements IWorkoutProgramPlayerPA.VA {

    @Inject public WorkoutItemsManager workoutItemsManager;

    public WorkoutProgramPlayerPresenter(IExerciseVA view,  String exerciseId, String exerciseVideoId, String tabType) {
        super(view, exerciseId, exerciseVideoId, tabType);

        // Injection happens after the superclass constructor, so workoutItemsManager is still null
        // while that constructor runs.
        injector().inject(this);
    }

  @Override
  public void nextExerciseSelected() {
    // The context is cast to BaseActivity, so this presenter expects to be attached to one.
    if (getContext() != null) {
      workoutItemsManager.launchNextExercise((BaseActivity) getContext());
    }
  }
}
