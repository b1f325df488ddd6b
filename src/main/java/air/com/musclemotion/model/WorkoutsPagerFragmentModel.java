/*
 * Adapts BaseWorkoutsModel for the workouts pager. The extra value passed with each workout is a
 * calendar date string, which is stored on the workout and turned into a day name. The workout
 * list is sorted by date with WorkoutDateComparator.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.model.IWorkoutsPagerFragmentMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsPagerFragmentPA;
import air.com.musclemotion.utils.WorkoutUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;

public class WorkoutsPagerFragmentModel extends BaseWorkoutsModel<IWorkoutsPagerFragmentPA.MA, String> implements IWorkoutsPagerFragmentMA {

    public WorkoutsPagerFragmentModel(IWorkoutsPagerFragmentPA.MA myPresenterModelAction) {
        super(myPresenterModelAction);
    }

    /**
     * Stores the date on the workout and returns its day name; if either call throws
     * ParseException, the result stays "".
     */
    @Override
    public final String getWorkoutCalendarName(WorkoutEntity workout, String obj) {
        String calendarDate = obj;
        String dayName = "";
        try {
            workout.setCalendarDate(calendarDate);
            dayName = WorkoutUtils.getDayName(calendarDate);
        } catch (ParseException ex) {
        }
        return dayName;
    }

    @Override
    public final void processWorkouts(ArrayList<WorkoutEntity> workouts) {
        // Sorts the caller's list in place, oldest first; Collections.sort is stable, so workouts
        // whose dates compare as equal or fail to parse keep their relative order.
        Collections.sort(workouts, new WorkoutDateComparator());
    }
}
