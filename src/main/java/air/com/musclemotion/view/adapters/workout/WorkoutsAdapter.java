/*
 * Shows workouts with one fixed row layout, leaving shared binding to BaseWorkoutsAdapter and then
 * marking the row whose calendar date equals the today string given at construction.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class WorkoutsAdapter extends BaseWorkoutsAdapter<WorkoutsAdapter.WorkoutsViewHolder> {

  private final String today;

  public WorkoutsAdapter(final Context context, final String today) {
    super(context);
    this.today = today;
  }

  @Override
  @NonNull
  public WorkoutsViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_item, parent, false);
    return new WorkoutsViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull final WorkoutsViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);

    // Exact string match against today; INVISIBLE keeps the marker's layout space on other rows,
    // and both branches run because holders are recycled.
    final String calendarDate = workouts.get(position).getCalendarDate();
    if (today.equals(calendarDate)) {
      holder.todayView.setVisibility(View.VISIBLE);
    } else {
      holder.todayView.setVisibility(View.INVISIBLE);
    }
  }

  public static class WorkoutsViewHolder extends BaseWorkoutsAdapter.WorkoutsViewHolder {

    public TextView todayView;

    public WorkoutsViewHolder(@NonNull final View itemView) {
      super(itemView);
      todayView = itemView.findViewById(R.id.todayView);
    }
  }

}
