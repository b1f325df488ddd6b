/*
 * Shows one month as a grid of day cells, one Date per cell, in a RecyclerView. Each cell is
 * coloured by whether it lies in the reference month, marked if it is today, highlighted if its
 * formatted date matches the day reported by WorkoutCalendarListener, and given the size of its
 * workout list from a map keyed by those same date strings. A click first stores the day through
 * WorkoutCalendarListener, then rebinds every cell, then reports the date and its workouts to
 * WorkoutCalendarAdapterListener.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.WorkoutUtils;
import air.com.musclemotion.view.custom.workout.WorkoutCalendarDayView;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class WorkoutCalendarAdapter extends RecyclerView.Adapter<WorkoutCalendarAdapter.WorkoutCalendarVH> {

    public WorkoutCalendarListener calendarListener;
    private WorkoutCalendarAdapterListener workoutCalendarAdapterListener;
    /**
     * Reference date for the current-month colouring and for the day-of-month half of the today
     * check.
     */
    private final Calendar currentDate;
    private final int currentMonth;
    private final int currentYear;
    private final SimpleDateFormat dateFormat;
    /**
     * Keys must be produced by the same format as dateFormat, or no cell will find its workouts.
     */
    private HashMap<String, List<RealmString>> workouts;

    /**
     * Stays null until updateData is called, and the grid shows nothing until then.
     */
    private ArrayList<Date> cells;
    public WorkoutCalendarAdapter(Calendar calendar,
                                  int month,
                                  int year,
                                  WorkoutCalendarListener calendarListener,
                                  HashMap<String, List<RealmString>> workouts) {
        this.calendarListener = calendarListener;
        this.currentDate = calendar;
        this.currentMonth = month;
        this.currentYear = year;
        this.workouts = workouts;
        this.dateFormat = WorkoutUtils.getStartDateFormat();
        // Item ids come from each cell's time in milliseconds, which is unique for distinct dates.
        setHasStableIds(true);
    }

    public interface WorkoutCalendarAdapterListener {
        void onDayClicked(String date, @Nullable List<RealmString> workouts);
    }

    public interface WorkoutCalendarListener {
        @Nullable String getSelectedDay();
        void selectDay(String date);
    }

    /**
     * The day is stored before the refresh so that the rebind highlights the new cell and
     * unhighlights the old one.
     */
    private void onDayClick(String date, View view) {
        if (calendarListener != null) {
            calendarListener.selectDay(date);
        }
        refreshCalendarViews();
        if (workoutCalendarAdapterListener != null && workouts != null) {
            // The list passed on is null when the map has no entry for that date.
            workoutCalendarAdapterListener.onDayClicked(date, workouts.get(date));
        }
    }

    @Override
    public int getItemCount() {
        return cells == null ? 0 : cells.size();
    }

    @Override
    public long getItemId(int position) {
        // Only valid while cells is set, which it is whenever getItemCount is above zero.
        return cells != null ? cells.get(position).getTime() : super.getItemId(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshCalendarViews() {
        notifyDataSetChanged();
    }

    public void setWorkoutCalendarAdapterListener(
            WorkoutCalendarAdapterListener workoutCalendarAdapterListener) {
        this.workoutCalendarAdapterListener = workoutCalendarAdapterListener;
    }

    public void setWorkouts(HashMap<String, List<RealmString>> workouts) {
        this.workouts = workouts;
        refreshCalendarViews();
    }

    public void updateData(ArrayList<Date> cells) {
        this.cells = cells;
        refreshCalendarViews();
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutCalendarVH holder, int position) {
        Calendar dateCalendar = Calendar.getInstance();
        Date cellDate = cells.get(position);
        dateCalendar.setTime(cellDate);
        int day = dateCalendar.get(Calendar.DAY_OF_MONTH);
        int displayMonth = dateCalendar.get(Calendar.MONTH);
        int displayYear = dateCalendar.get(Calendar.YEAR);

        // These locals hide the constructor's month and year fields, so the colouring uses
        // currentDate while the today check below uses the fields.
        int currentYear = currentDate.get(Calendar.YEAR);
        int currentMonth = currentDate.get(Calendar.MONTH);
        WorkoutCalendarDayView dayView = (WorkoutCalendarDayView) holder.itemView;
        // Leading and trailing cells from neighbouring months take the other colour.
        if (displayMonth == currentMonth && displayYear == currentYear) {
            dayView.colorCurrentMonth();
        } else {
            dayView.colorAnotherMonth();
        }
        dayView.setText(String.valueOf(day));

        int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);
        int monthFromCell = dateCalendar.get(Calendar.DAY_OF_MONTH);
        // For example, a currentDate on the 14th with fields for March marks only the cell for
        // March 14 of that year.
        boolean isToday = currentDay == monthFromCell
                && dateCalendar.get(Calendar.MONTH) == this.currentMonth
                && dateCalendar.get(Calendar.YEAR) == this.currentYear;
        if (isToday) {
            dayView.displayToday();
        } else {
            dayView.clearToday();
        }
        // This string is both the selection key and the workouts map key for the cell.
        String selectedDate = dateFormat.format(cellDate.getTime());
        String currentSelectedDate = null;
        if (calendarListener != null) {
            currentSelectedDate = calendarListener.getSelectedDay();
        }
        if (currentSelectedDate != null && currentSelectedDate.equals(selectedDate)) {
            dayView.selectView();
        } else {
            dayView.unselectView();
        }
        // A key mapped to null counts as no workouts, so size() is never called on null.
        boolean containsDay = workouts != null
                && workouts.containsKey(selectedDate)
                && workouts.get(selectedDate) != null;
        if (containsDay) {
            dayView.showWorkouts(workouts.get(selectedDate).size());
        } else {
            dayView.clearWorkouts();
        }
        dayView.setClickable(true);
        // The listener is set again on every bind because recycled views would otherwise keep the
        // previous cell's date.
        dayView.setOnClickListener(view -> onDayClick(selectedDate, view));
    }

    @NonNull
    @Override
    public WorkoutCalendarVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each cell is a bare day view with no layout file, so all styling comes from the bind
        // calls.
        return new WorkoutCalendarVH(new WorkoutCalendarDayView(parent.getContext()));
    }

    public static class WorkoutCalendarVH extends RecyclerView.ViewHolder {
        public WorkoutCalendarVH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
