/*
 * Extends the workout items adapter to show a bottom sheet list with three extra row kinds: a
 * header with the workout name, an optional general time and a description; a title row built on
 * the weeks-info layout; and a yellow line row that binds no data. onCreateViewHolder and
 * onBindViewHolder switch on the same type constants, so the holder class created for a type is
 * the one the bind branch casts to. Any other type goes to the parent adapter in both methods. The
 * four layout hooks of the parent are overridden as final no-ops.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class WorkoutsBottomSheetAdapter<Item extends WorkoutBottomSheetItem> extends WorkoutItemsAdapter<Item>{

    /**
     * These values must differ from HEADER, since duplicate case labels would not compile, and
     * from every type the parent's default branch is meant to handle.
     */
    public static final int TITLE_TYPE = 9;
    public static final int YELLOW_LINE_TYPE = 10;

    public WorkoutsBottomSheetAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        List<Item> items = this.items;
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position must be within getItemCount(), so a non-null list is assumed here.
        WorkoutAdapterItem item = items.get(position);
        switch (item.type){
            // Must stay in step with onCreateViewHolder, otherwise the HeaderViewHolder cast
            // fails.
            case HEADER: {
                WorkoutBottomSheetItem bottomSheetItem = (WorkoutBottomSheetItem) item;
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                viewHolder.workoutNameView.setText(bottomSheetItem.getWorkoutName());
                // A null or empty time hides the view with GONE, so it takes no space; the else
                // branch sets VISIBLE again because a recycled holder may still be hidden from an
                // earlier bind.
                if (TextUtils.isEmpty(bottomSheetItem.getGeneralTime())) {
                    viewHolder.generalTimeView.setVisibility(View.GONE);
                } else {
                    viewHolder.generalTimeView.setVisibility(View.VISIBLE);
                    viewHolder.generalTimeView.setText(bottomSheetItem.getGeneralTime());
                }
                viewHolder.descriptionView.setText(bottomSheetItem.getWorkoutDescription());
                break;
            }
            case TITLE_TYPE: {
                WorkoutBottomSheetItem bottomSheetItem = (WorkoutBottomSheetItem) item;
                // Title rows reuse the weeks-info holder but set only its message text; todayView
                // is left as the layout or a previous bind left it.
                WeeksInfoViewHolder viewHolder = (WeeksInfoViewHolder) holder;
                viewHolder.messageView.setText(bottomSheetItem.getTitle());
                break;
            }
            case YELLOW_LINE_TYPE:
                //do nothing
                break;
            default:
                // Unhandled types are bound by the parent with the same holder and position.
                super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case HEADER:
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is passed only so the layout params resolve.
                return new HeaderViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_items_header_layout, parent, false));
            case TITLE_TYPE:
                return new WeeksInfoViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_item_weeks_info_layout, parent, false));
            case YELLOW_LINE_TYPE:
                return new YellowLineViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.workouts_yellow_line_layout, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Views are looked up once per holder so binding does not search the tree again.
     */
    public static class WeeksInfoViewHolder extends RecyclerView.ViewHolder{
        public TextView messageView;
        public View todayView;

        public WeeksInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.workoutsMessageView);
            todayView = itemView.findViewById(R.id.todayView);
        }
    }

    public static class YellowLineViewHolder extends RecyclerView.ViewHolder {

        public YellowLineViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView workoutNameView;
        public TextView generalTimeView;
        public TextView descriptionView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            workoutNameView = itemView.findViewById(R.id.workoutName);
            generalTimeView = itemView.findViewById(R.id.generalTimeView);
            descriptionView = itemView.findViewById(R.id.descriptionView);
        }
    }

    /**
     * These final no-ops stop subclasses from supplying layouts through the parent's hooks.
     */
    @Override
    public final void getTextItemLayoutResId() {
        // do nothing
    }

    @Override
    public final void getExerciseItemLayoutResId() {
        // do nothing
    }

    @Override
    public final void getMultiHeaderLayoutResId() {
        // do nothing
    }

    @Override
    public final void getRestItemLayoutResId() {
        // do nothing
    }
}
