/*
 * Builds the list shown in a workouts bottom sheet. loadWorkouts records the title and asks the
 * model for the workouts by id. workoutsLoaded keeps the returned list, flattens it into display
 * items on the io scheduler and hands them to the view on the main thread. Selecting an exercise
 * item passes the stored workouts and that item to the injected play manager. The title and
 * workouts fields are state shared between these steps and with subclasses.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.workout.model.IWorkoutsBottomSheetMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutBottomSheetVA;
import air.com.musclemotion.model.WorkoutBottomSheetModel;
import air.com.musclemotion.utils.ExercisesPlayManager;
import air.com.musclemotion.utils.WorkoutUtils;
import air.com.musclemotion.view.activities.BaseActivity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorkoutsBottomSheetPresenter extends
    BasePresenter<IWorkoutBottomSheetVA, IBaseMA>
    implements IWorkoutsBottomSheetPA.MA, IWorkoutsBottomSheetPA.VA {

  @Inject public ExercisesPlayManager playManager;

  /**
   * Null until workoutsLoaded runs; item selection passes it on as the full set of workouts.
   */
  public List<WorkoutEntity> workouts;
  public String title;

  public WorkoutsBottomSheetPresenter(@NonNull IWorkoutBottomSheetVA view) {

    super(view);

    injector().inject(this);
  }

  @Override
  public void onViewCreated() {

  }

  @NonNull
  @Override
  public final IBaseMA createModelInstance() {
    return new WorkoutBottomSheetModel(this);
  }

  @Override
  public void loadWorkouts(String title, ArrayList<String> workoutIds) {

    this.title = title;

    IBaseMA modelController = getModelController();
    // If no model controller exists, the request is skipped, though the title has already been
    // stored.
    if (modelController != null) {
      ((IWorkoutsBottomSheetMA) modelController).loadWorkouts(workoutIds);
    }
  }

  @Override
  public void itemSelected(WorkoutItemEntity workoutItem) {
    // Only items typed as exercise, with both an exercise id and an item id, open the player;
    // anything else is ignored. Calling equals on the constant makes a null type count as not an
    // exercise.
    if (getContext() != null && "exercise".equals(workoutItem.getType())) {
      if (!TextUtils.isEmpty(workoutItem.getExerciseId())
              && !TextUtils.isEmpty(workoutItem.getId())) {

        playManager.showSelectedExercise((BaseActivity) getContext(), workouts, workoutItem);
      }
    }

  }

  @Override
  public void workoutsLoaded(List<WorkoutEntity> workouts) {
    this.workouts = workouts;

    // this.workouts is assigned before the list is prepared, so a later selection uses the same
    // list. The subscription joins the composite so it can be disposed with the presenter's other
    // subscriptions.
    getCompositeSubscription().add(prepareItemsList(this.workouts)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::notifyItemsLoaded));
  }

  private Observable<List<WorkoutBottomSheetItem>> prepareItemsList(final List<WorkoutEntity> workouts) {
    return Observable.create(e -> {
      List<WorkoutBottomSheetItem> items = new ArrayList<>();

      // this.title is read when the observable runs, so it is the title from the latest
      // loadWorkouts call; a null title item is left out.
      WorkoutBottomSheetItem title = WorkoutBottomSheetItem.createTitleItem(this.title);
      if (title != null) {
        items.add(title);
      }

      int size = workouts.size();
      for (int i = 0; i < size; i++) {
        // Separators go only between workouts. For two workouts the order is: title, first header,
        // its items, separator, second header, its items.
        if (i > 0) {
          items.add(WorkoutBottomSheetItem.createYellowLineItem());
        }
        WorkoutEntity workoutEntity = workouts.get(i);
        // Each header carries the workout's name, a count message built from the context and the
        // workout, and the workout's description.
        items.add(WorkoutBottomSheetItem.createHeaderItem(workoutEntity.getName(),
            WorkoutUtils.getExercisesCountMessage(getContext(), workoutEntity), workoutEntity.getDescription()));
        items.addAll(WorkoutUtils.prepareAdapterItemsFromWorkout(getContext(), workoutEntity));
      }
      e.onNext(items);
      e.onComplete();
    });
  }

  private void notifyItemsLoaded(List<WorkoutBottomSheetItem> items) throws Exception {
    if (getView() != null) {
      getView().itemsLoaded(items);
    }
  }
}
