/*
 * Presents a workout plan whose calendar items become dates counted from the trainee's start date
 * in the plan, and supplies day titles from date strings. It creates its own model and passes
 * itself to it. The calendar observable relies on the planEntity and traineeId fields inherited
 * from the base presenter being set before it is subscribed.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.workout.model.IWorkoutPlanMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutPlanPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutPlanVA;
import air.com.musclemotion.model.WorkoutPlanModel;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class WorkoutPlanPresenter<VA extends IWorkoutPlanVA, MA extends IWorkoutPlanMA>
    extends BasePlanPresenter<VA, MA, String>
    implements IWorkoutPlanPA.MA, IWorkoutPlanPA.VA {

  public WorkoutPlanPresenter(@NonNull VA view) {
    super(view);
  }

  @NonNull
  @Override
  public final MA createModelInstance() {
    return (MA) new WorkoutPlanModel<>(this);
  }

  @Override
  public final Observable buildCalendarWorkouts(final RealmList calendarItems) {
    // Nothing runs until subscription. A ParseException from the start date reaches the subscriber
    // as an error, and with no start date the map is emitted empty.
    return Observable.create(e -> {
      HashMap<String, CalendarItemEntity> calendarWorkoutsMap = new HashMap<>();
      DateFormat sdf = WorkoutUtils.getStartDateFormat();
      String dateString = planEntity.getStartDateForTrainee(traineeId);
      if (dateString != null) {
        Date date = sdf.parse(dateString);
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
          for (CalendarItemEntity item : (RealmList<CalendarItemEntity>) calendarItems) {
            // The calendar is reset to the start date for each item, so offsets never accumulate.
            // Day 0 keys the start date itself and day 3 keys the date three days later, rolling
            // past month ends. Two items with the same day collide on one key, and the later one
            // wins.
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, item.getDay());
            calendarWorkoutsMap.put(sdf.format(calendar.getTime()), item);
          }
        }
      }
      e.onNext(calendarWorkoutsMap);
      e.onComplete();
    });
  }

  @Override
  public final void handleEmptyDay(String item) {
  }

  @Override
  public final String getDayTitle(Object day) {
    String dayName = null;
    try {
      // The day must be a String. If the utility cannot parse it, the caught exception leaves the
      // title null.
      dayName = WorkoutUtils.getDayName((String) day);
    } catch (ParseException e) {
      // an unparsable day has no title
    }
    return dayName;
  }

  @Override
  public void onViewCreated() {

  }
}
