/*
 * Base list adapter for workout rows with single selection, tracked by workout id. Binding fills
 * the three text fields, sets each workout's selected flag by comparing its id with
 * selectedWorkoutId, and colours the row to match. A click stores the clicked id, redraws that
 * row, clears the flag on any other selected row and then tells the listener. Subclasses create
 * the view holders.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.WorkoutEntity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public abstract class BaseWorkoutsAdapter<VH extends BaseWorkoutsAdapter.WorkoutsViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    /**
     * setItems keeps the given list object itself, so clearItems also empties the caller's list.
     */
    public List<WorkoutEntity> workouts;
    /**
     * Null means no workout is selected. Ids are compared with equals, so every workout id must be
     * non-null.
     */
    @Nullable private String selectedWorkoutId;
    private OnWorkoutClickListener workoutClickListener;

    public BaseWorkoutsAdapter(Context context) {
        mContext = context;
    }

    public static class WorkoutsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dayAndWeek) @SuppressLint("NonConstantResourceId") public TextView dayAndWeek;
        @BindView(R.id.workoutName) @SuppressLint("NonConstantResourceId") public TextView workoutName;
        @BindView(R.id.descriptionView) @SuppressLint("NonConstantResourceId") public TextView descriptionView;

        public WorkoutsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return workouts == null ? 0 : workouts.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearItems() {
        if (workouts != null) {
            workouts.clear();
        }
        // Notifies even when the list is null, so the view is still redrawn as empty.
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<WorkoutEntity> workouts) {
        this.workouts = workouts;
        notifyDataSetChanged();
    }

    public void setSelectedWorkoutId(@Nullable String workoutId) {
        // Does not redraw anything; rows show the new selection on their next bind.
        selectedWorkoutId = workoutId;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearSelection() {
        selectedWorkoutId = null;
        notifyDataSetChanged();
    }

    public void setWorkoutClickListener(OnWorkoutClickListener workoutClickListener) {
        this.workoutClickListener = workoutClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final WorkoutEntity workout = workouts.get(position);

        holder.dayAndWeek.setText(workout.getWorkoutCalendarName());
        holder.workoutName.setText(workout.getName());
        holder.descriptionView.setText(workout.getDescription());

        // Stores the result on the entity, which unselectItems reads later. A null
        // selectedWorkoutId leaves every row unselected.
        workout.setSelected(workout.getId().equals(selectedWorkoutId));

        if (workout.isSelected()) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.action_button_icons));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }

        holder.itemView.setOnClickListener(v -> {
            selectedWorkoutId = workout.getId();
            notifyItemChanged(position);
            // Runs after selectedWorkoutId is updated. For example, with A selected and B clicked,
            // B is redrawn, and A, still flagged from its last bind, has its flag cleared and is
            // redrawn too.
            unselectItems();

            if (workoutClickListener != null) {
                workoutClickListener.onClick(workout);
            }
        });
    }

    private void unselectItems() {
        for (int i = 0; i < workouts.size(); i++) {
            WorkoutEntity workout = workouts.get(i);
            if (workout.isSelected() && !workout.getId().equals(selectedWorkoutId)) {
                workout.setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    public interface OnWorkoutClickListener {

        void onClick(WorkoutEntity workout);

    }

}
