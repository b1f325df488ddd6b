/*
 * Pages a month-by-month workout calendar, giving each page a seven-column grid filled by its own
 * WorkoutCalendarAdapter. Page 50 shows the month of the calendar taken when this adapter is
 * built, and other pages step back or forward by their distance from 50. All pages share one
 * selected-day string and one workouts map held here, so a selection made on one page is read by
 * the others when they are next bound. Day clicks pass from the grid adapter through
 * notifyDayClicked to the CalendarListener given to the constructor.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.realm.RealmString;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class WorkoutCalendarViewPagerAdapter extends BaseCalendarViewPagerAdapter<WorkoutCalendarViewPagerAdapter.WorkoutCalendarViewPagerVH> {

  /**
   * One column for each day of the week.
   */
  private final int COLUMNS_COUNT = 7;
  /**
   * Taken once at construction, so page 50 and the today mark stay on that date for the adapter's
   * lifetime.
   */
  private final Calendar calendar = Calendar.getInstance();
  private HashMap<String, List<RealmString>> workouts = new HashMap<>();
  @Nullable private String selectedDay;
  private final CalendarListener workoutCalendarListener;

  public WorkoutCalendarViewPagerAdapter(Context context, CalendarListener listener) {
    super(context);
    workoutCalendarListener = listener;
  }

  private void updateCalendar(WorkoutCalendarAdapter calendarAdapter, int position) {
    ArrayList<Date> cells = new ArrayList<>();
    Calendar calendarCopy = (Calendar) calendar.clone();
    // page 50 shows the current month
    calendarCopy.add(Calendar.MONTH, position - 50);
    // Day 0 resolves to the last day of the previous month.
    calendarCopy.set(Calendar.DAY_OF_MONTH, 0);
    // Monday gives 0 and Sunday gives -1, so the start moves back to the Monday of that week or
    // forward one day to a Monday first. For example, if the 1st is a Wednesday, day 0 is a
    // Tuesday, weekDay is 1, and the grid starts on Monday the 30th or 31st.
    int weekDay = calendarCopy.get(Calendar.DAY_OF_WEEK) - 2;
    calendarCopy.add(Calendar.DAY_OF_MONTH, -weekDay);

    Calendar cal = Calendar.getInstance(Locale.forLanguageTag("ua"));
    cal.setFirstDayOfWeek(Calendar.MONDAY);
    cal.setMinimalDaysInFirstWeek(1);
    cal.setTimeInMillis(calendar.getTimeInMillis());
    cal.add(Calendar.MONTH, position - 50);
    // The row count depends on the Monday-first week rules set above.
    int weekOfMonth = cal.getActualMaximum(Calendar.WEEK_OF_MONTH);

    // For example, 6 rows give 42 consecutive dates, running into the next month.
    while (cells.size() < weekOfMonth * COLUMNS_COUNT) {
      cells.add(calendarCopy.getTime());
      calendarCopy.add(Calendar.DAY_OF_MONTH, 1);
    }
    calendarAdapter.updateData(cells);
  }

  private void notifyDayClicked(String passedDate, List passedWorkouts) {
    if (workoutCalendarListener != null) {
      workoutCalendarListener.onDayClicked(passedDate, passedWorkouts);
    }
  }

  /**
   * Notifies every page except selectedPosition; for position 3 of 10 that means range 0 to 2 and
   * range 4 to 9.
   */
  private void refreshSeveralItems(int selectedPosition) {
    if (selectedPosition - 1 >= 0) {
      notifyItemRangeChanged(0, selectedPosition);
    }
    if (selectedPosition + 1 < getItemCount()) {
      notifyItemRangeChanged(
        selectedPosition + 1,
        getItemCount() - selectedPosition - 1
      );
    }
  }

  @Nullable
  public String getSelectedDay() {
    return selectedDay;
  }

  @Override
  public void clearSelectedDay(int position) {
    // The selection is cleared first so that the refreshed pages bind without a highlight.
    selectedDay = null;
    refreshSeveralItems(position);
  }

  public void setSelectedDay(@Nullable String selectedDate) {
    this.selectedDay = selectedDate;
  }

  @SuppressLint("NotifyDataSetChanged")
  public void setWorkouts(HashMap<String, List<RealmString>> workouts) {
    this.workouts = workouts;
    // Rebinding every page builds new grid adapters that pick up the new map.
    notifyDataSetChanged();
  }

  @Override
  public final void initCalendarItems() {
  }

  @Override
  public void onBindViewHolder(@NonNull WorkoutCalendarViewPagerVH holder, int position) {
    // Reads and writes go straight to this adapter's field, so every page sees the same selection.
    WorkoutCalendarAdapter.WorkoutCalendarListener listener =
      new WorkoutCalendarAdapter.WorkoutCalendarListener() {
        @Nullable
        @Override
        public String getSelectedDay() {
          return WorkoutCalendarViewPagerAdapter.this.selectedDay;
        }

        @Override
        public void selectDay(String date) {
          WorkoutCalendarViewPagerAdapter.this.selectedDay = date;
        }
      };
    // A fresh grid adapter is created on each bind, replacing any left on a recycled holder.
    WorkoutCalendarAdapter calendarAdapter = new WorkoutCalendarAdapter(
      calendar,
      calendar.get(Calendar.MONTH),
      calendar.get(Calendar.YEAR),
      listener,
      workouts
    );
    calendarAdapter.setWorkoutCalendarAdapterListener(
      WorkoutCalendarViewPagerAdapter.this::notifyDayClicked
    );
    holder.calendarGrid.setLayoutManager(new GridLayoutManager(context, COLUMNS_COUNT));
    // Removing before adding keeps a recycled grid from stacking the spacing decoration twice.
    holder.calendarGrid.removeItemDecoration(spacesDecoration);
    holder.calendarGrid.addItemDecoration(spacesDecoration);
    holder.calendarGrid.setAdapter(calendarAdapter);
    updateCalendar(calendarAdapter, position);
  }

  @NonNull
  @Override
  public WorkoutCalendarViewPagerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new WorkoutCalendarViewPagerVH(
      LayoutInflater.from(parent.getContext())
        .inflate(R.layout.workout_calendar_page_item, parent, false)
    );
  }

  public static class WorkoutCalendarViewPagerVH extends CalendarViewPagerVH {
    public RecyclerView calendarGrid;

    public WorkoutCalendarViewPagerVH(@NonNull View itemView) {
      super(itemView);
      calendarGrid = itemView.findViewById(R.id.calendar_grid);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void clearSelection() {
      // Rebinding the grid's cells makes them read the shared selected day again.
      WorkoutCalendarAdapter calendarAdapter =
        (WorkoutCalendarAdapter) calendarGrid.getAdapter();
      if (calendarAdapter != null) {
        calendarAdapter.notifyDataSetChanged();
      }
    }
  }

  public interface CalendarListener {
    void onDayClicked(String date, @Nullable List<RealmString> workouts);
  }
}
