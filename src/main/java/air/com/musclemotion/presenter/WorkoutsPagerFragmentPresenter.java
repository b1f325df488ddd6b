/*
 * Produces, for a workouts pager, a map from formatted calendar dates to the workout ids scheduled
 * on them. The plan is read from the view when the fetch method is called, but the date arithmetic
 * runs later, when the returned observable is subscribed. The pager's model is created with a
 * reference to this presenter.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.workout.model.IWorkoutsPagerFragmentMA;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsPagerFragmentPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutsPagerFragmentVA;
import air.com.musclemotion.model.WorkoutsPagerFragmentModel;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.realm.RealmList;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class WorkoutsPagerFragmentPresenter extends
    BaseWorkoutsPresenter<IWorkoutsPagerFragmentVA, IWorkoutsPagerFragmentMA, String>
    implements IWorkoutsPagerFragmentPA.VA, IWorkoutsPagerFragmentPA.MA {

  public WorkoutsPagerFragmentPresenter(@NonNull IWorkoutsPagerFragmentVA view) {
    super(view);
  }

  @Override
  public void onViewCreated() {

  }

  @NonNull
  @Override
  public final IWorkoutsPagerFragmentMA createModelInstance() {
    return new WorkoutsPagerFragmentModel(this);
  }

  @Override
  public final Observable fetchWorkoutsMap(String traineeId, RealmList calendarItems) {
    HashMap map = new HashMap<>();
    if (getView() != null) {
      PlanEntity plan = getView().getCurrentPlan();
      if (plan != null) {
        // The plan is captured now, but the map is filled only on subscription, on whatever
        // scheduler the caller subscribes on.
        return Observable.create(emitter -> fillWorkoutIds(plan, traineeId, calendarItems, map, emitter));
      }
    }
    // With no view or no current plan, an empty map is emitted immediately and the observable
    // completes.
    return Observable.just(map);
  }

  /**
   * Each key is the start date plus an item's day offset, formatted with the same format used to
   * parse the start; each value is that item's workout ids. A missing start date emits an empty
   * map, and a parse failure thrown here reaches the subscriber as an error.
   */
  private static void fillWorkoutIds(PlanEntity plan, String traineeId, RealmList<CalendarItemEntity> calendarItems, HashMap map, ObservableEmitter e) throws Exception {
    DateFormat sdf = WorkoutUtils.getStartDateFormat();
    String dateString = plan.getStartDateForTrainee(traineeId);
    if (dateString != null) {
      Date date = sdf.parse(dateString);
      Calendar calendar = Calendar.getInstance();
      if (date != null) {
        for (CalendarItemEntity item : calendarItems) {
          // Resetting to the start date for each item keeps the offsets independent; day 2 maps to
          // two days after the start. Items that share a day overwrite each other, and the last
          // one is kept.
          calendar.setTime(date);
          calendar.add(Calendar.DAY_OF_MONTH, item.getDay());
          map.put(sdf.format(calendar.getTime()), item.getWorkoutIds());
        }
      }
    }
    e.onNext(map);
    e.onComplete();
  }
}
