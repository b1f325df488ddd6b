/*
 * Presenter for the rest period between workout exercises. It has no model and does no start-up
 * work. Its only action hands the current activity to the injected WorkoutItemsManager to open the
 * next exercise.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.interfaces.workout.presenter.IRestPA;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

public class RestPresenter extends BasePresenter<IBaseVA, IBaseMA> implements IRestPA.MA, IRestPA.VA {

    @Inject
    public WorkoutItemsManager workoutItemsManager;

    public RestPresenter(@NonNull IBaseVA view) {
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
        // The context is cast to AppCompatActivity, so the view's context must be one.
        if (getContext() != null) {
            workoutItemsManager.launchNextExercise((AppCompatActivity) getContext());
        }
    }
}
