/*
 * Connects a workout calendar screen to the shared workout-preparation utility. A selected day
 * goes straight to the view. A plan is turned into a map of calendar workouts off the main thread,
 * and that map is handed back to the view. Every outcome (no plan, success or failure) first
 * unlocks the view's UI and then displays a result, with null passed when there is nothing to
 * show.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutCalendarFragmentPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutCalendarFragmentVA;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;

public class WorkoutCalendarFragmentPresenter extends
    BasePresenter<IWorkoutCalendarFragmentVA, IBaseMA>
    implements IWorkoutCalendarFragmentPA.MA, IWorkoutCalendarFragmentPA.VA {

  public WorkoutCalendarFragmentPresenter(@NonNull IWorkoutCalendarFragmentVA view) {
    super(view);
  }

  @Override
  public void onViewCreated() {

  }

  @NonNull
  @Override
  public final IBaseMA createModelInstance() {
    return null;
  }

  @Override
  public void onCalendarDaySelected(String date) {
    if (getView() != null) {
      getView().calendarDaySelected(date);
    }
  }


  @Override
  public void prepareCalendarItems(String traineeId, @Nullable PlanEntity plan) {
    // With no plan there is nothing to prepare, so the view is released at once with an empty
    // result instead of waiting on a subscription.
    if (plan == null) {
      if (getView() != null) {
        getView().unlockUi();
        getView().displayWorkouts(null);
      }
      return;
    }
    // The utility takes a list, so the plan is wrapped as a one-element list. The work runs on the
    // io scheduler and results return on the main thread, where the view calls are made.
    final Disposable subscription = WorkoutUtils.prepareWorkouts(traineeId, Collections.singletonList(plan))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onCalendarItemsLoaded, throwable -> {
          // On failure the error is dropped, and the view gets the same unlock-then-null result as
          // the no-plan case.
          if (getView() != null) {
            getView().unlockUi();
            getView().displayWorkouts(null);
          }
        });

    // Adding the subscription to the composite means that disposing or clearing the composite also
    // cancels any preparation still running.
    getCompositeSubscription().add(subscription);
  }

  private void onCalendarItemsLoaded(HashMap calendarWorkoutsMap) throws Exception {
    if (getView() != null) {
      getView().unlockUi();
      getView().displayWorkouts(calendarWorkoutsMap);
    }
  }
}
