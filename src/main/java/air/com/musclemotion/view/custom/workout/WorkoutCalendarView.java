/*
 * Shows a month-by-month workout calendar whose pager positions run from 0 to 99, with 50 standing
 * for the current month and each step one month away. startPosition holds the shown page.
 * updateCalendar turns it into today plus the month offset, and updateWeekPeriodName prints that
 * month as "MMMM yyyy" in the default locale. Day clicks come in from the adapter and go on to an
 * optional WorkoutCalendarListener, while setSelectedDate moves the pager to the month of a parsed
 * start date.
 */
package air.com.musclemotion.view.custom.workout;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.WorkoutUtils;
import air.com.musclemotion.view.adapters.workout.WorkoutCalendarViewPagerAdapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class WorkoutCalendarView extends BaseCalendarView<WorkoutCalendarViewPagerAdapter>
        implements WorkoutCalendarViewPagerAdapter.CalendarListener {

    public interface WorkoutCalendarListener {
        void onDayClicked(final String dayPosition, @Nullable final List<RealmString> dayWorkouts);
    }

    /**
     * Current pager position. 50 is the current month, and shiftWeek keeps it within 0 to 99.
     */
    private int startPosition;

    private Calendar calendar;
    private SimpleDateFormat simpleDateFormat;

    private WorkoutCalendarListener workoutCalendarListener;

    public WorkoutCalendarView(final Context context) {
        super(context);

    }

    public WorkoutCalendarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkoutCalendarView(final Context context, final AttributeSet attrs,
                               final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getSelectedDay() {
        return adapter.getSelectedDay();
    }

    /**
     * Months away from the current month; for example, position 52 gives +2 and position 47 gives
     * -3.
     */
    private int getMonthOffset() {
        return startPosition - 50;
    }

    @Override
    public final WorkoutCalendarViewPagerAdapter createAdapter() {
        return new WorkoutCalendarViewPagerAdapter(getContext(), this);
    }

    /**
     * The fields are set before super.initViews so they are already in place while the base class
     * initializes.
     */
    @Override
    public final void initViews(final AttributeSet attrs) {
        startPosition = 50;

        calendar = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        super.initViews(attrs);
    }

    @Override
    public int getCalendarPosition() {
        return startPosition;
    }

    /**
     * Notifies the adapter, stores the new position and rebuilds the month calendar; the period
     * name is not updated here.
     */
    @Override
    public final void setSelectedPosition(final int position) {
        adapter.notifyDataSetChanged();
        startPosition = position;
        updateCalendar();
    }

    /**
     * One step is one month. A step that would leave the range 0 to 99 is ignored; otherwise the
     * calendar, the title and the pager scroll are updated, in that order.
     */
    @Override
    public final void shiftWeek(final boolean forward) {
        if (forward) {
            if (startPosition + 1 >= 100) {
                return;
            }
        } else {
            if (startPosition - 1 < 0) {
                return;
            }
        }
        startPosition += forward ? 1 : -1;
        updateCalendar();
        updateWeekPeriodName();
        smoothScrollToCurrent();
    }

    /**
     * Counts months from the current month to dateTo, using only month and year. With a current
     * month index of 10 in year Y, target index 1 in Y+1 gives 12 - 10 + 1 = 3, and the same
     * target in Y+2 adds 12 for 15. From index 2, target index 0 in Y-2 gives -2 * 12 + 0 - 2 =
     * -26.
     */
    public int monthsBetweenDates(final Date dateTo) {
        final Calendar currentDate = Calendar.getInstance(Locale.getDefault());
        final int fromMonth = currentDate.get(Calendar.MONTH);
        final int fromYear = currentDate.get(Calendar.YEAR);

        final Calendar calendarTo = Calendar.getInstance(Locale.getDefault());
        calendarTo.setTime(dateTo);
        final int toMonth = calendarTo.get(Calendar.MONTH);
        final int toYear = calendarTo.get(Calendar.YEAR);

        int differentMonthsQuantity;
        if (toYear - fromYear == 0) {
            differentMonthsQuantity = toMonth - fromMonth;
        } else {
            final int yearToAdd = Math.abs(toYear - fromYear) > 1 ? (toYear - fromYear - 1) * 12 : 0;
            differentMonthsQuantity = toYear > fromYear ? 12 - fromMonth + toMonth + yearToAdd
                    : (toYear - fromYear) * 12 + toMonth - fromMonth;
        }

        return differentMonthsQuantity;
    }

    /**
     * Starts from today on each call, so the offset is always counted from the present month, not
     * from the month shown last.
     */
    private void updateCalendar() {
        calendar = Calendar.getInstance();
        final int difference = getMonthOffset();
        calendar.add(Calendar.MONTH, difference);
    }

    @Override
    public final void updateWeekPeriodName() {
        periodNameView.setText(simpleDateFormat.format(calendar.getTime()));
    }

    @Override
    public void onDayClicked(final String dayPosition, @Nullable final List<RealmString> dayWorkouts) {
        if (workoutCalendarListener != null) {
            workoutCalendarListener.onDayClicked(dayPosition, dayWorkouts);
        }
    }

    public void setWorkoutCalendarAdapterListener(final WorkoutCalendarListener workoutCalendarListener) {
        this.workoutCalendarListener = workoutCalendarListener;
    }

    /**
     * The adapter gets the raw string before parsing. A string that fails to parse is still
     * selected there, while the pager stays where it is and the error is only logged.
     */
    public void setSelectedDate(final String startDate) {
        try {
            adapter.setSelectedDay(startDate);
            final Date date = WorkoutUtils.getStartDateFormat().parse(startDate);
            if (date != null) {
                // A date in the month already shown gives the current startPosition, so the block
                // below is skipped and the pager does not move.
                final int difference = monthsBetweenDates(date);
                // The month difference is applied as an offset from 50. A negative result is
                // clamped to 0.
                if (startPosition != 50 + difference) {
                    startPosition = 50 + difference;
                    if (startPosition < 0) {
                        startPosition = 0;
                    }
                    updateCalendar();
                    updateWeekPeriodName();
                    smoothScrollToCurrent();
                }
            }
        } catch (final ParseException e) {
            Logger.e("WorkoutCalendarView", "setSelectedDate(String startDate)", e);
        }
    }

    /**
     * Map of day keys to that day's RealmString lists, passed straight to the adapter.
     */
    public void setWorkouts(final HashMap<String, List<RealmString>> workouts) {
        adapter.setWorkouts(workouts);
    }
}
