/*
 * Orders workouts in ascending order by the date parsed from getDateForSorting with WorkoutUtils'
 * start-date format. A pair with an unparseable date compares as equal, and its stack trace is
 * printed.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.utils.WorkoutUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;

class WorkoutDateComparator implements Comparator<WorkoutEntity> {
    @Override
    public int compare(WorkoutEntity o1, WorkoutEntity o2) {
        DateFormat df = WorkoutUtils.getStartDateFormat();
        try {
            Date date1 = df.parse(o1.getDateForSorting());
            Date date2 = df.parse(o2.getDateForSorting());
            // A null first date and a parse failure both return 0, so such workouts are treated as
            // ties rather than errors.
            if (date1 != null) return date1.compareTo(date2);
            else return 0;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
