/*
 * Presenter that moves a workout on to its next exercise through an injected WorkoutItemsManager.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.interfaces.workout.presenter.IExerciseItemPA;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

public class ExerciseItemPresenter
        extends BasePresenter<IBaseVA, IBaseMA>
        implements IExerciseItemPA.VA, IExerciseItemPA.MA {

    @Inject
    public WorkoutItemsManager workoutItemsManager;

    public ExerciseItemPresenter(@NonNull IBaseVA view) {
        super(view);
        // Injection runs in the constructor, so workoutItemsManager is set before any callback can
        // use it.
        injector().inject(this);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return null;
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onNextExerciseSelected() {
        if (getContext() != null) {
            // The context is cast to AppCompatActivity, so this presenter must sit on such an
            // activity or the cast throws.
            workoutItemsManager.launchNextExercise((AppCompatActivity) getContext());
        }
    }
}
