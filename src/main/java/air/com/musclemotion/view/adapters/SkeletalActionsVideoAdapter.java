/*
 * Video list in which each row also carries an expandable list of muscles. onCreateViewHolder
 * inflates the skeletal row layout and wires the row click to handleItemClick. Binding fills the
 * muscle list and restores the expanded state stored on the item. It writes expand toggles back to
 * the item and passes muscle taps to the listener given through setMuscleClickListener.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.custom.SkelelatMusclesListView;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SkeletalActionsVideoAdapter extends VideoAdapter<SkeletalActionItem> {

    public static class SkeletalActionsViewHolder extends ViewHolder {
        @BindView(R.id.openMuscles)
        public SkelelatMusclesListView openMusclesView;

        public SkeletalActionsViewHolder(View itemView) {
            super(itemView);
        }

    }

    private ResultCallback<String> muscleClickListener;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SkeletalActionItem item = this.items.get(position);
        // The cast holds because onCreateViewHolder builds every holder through createViewHolder,
        // which returns this subclass.
        SkeletalActionsViewHolder viewHolder = (SkeletalActionsViewHolder) holder;
        viewHolder.openMusclesView.setMusclesList(item.getMuscles());
        // Expansion is kept on the item, not the holder, so a recycled holder shows each item's
        // own state. The toggle callback below keeps the item updated.
        viewHolder.openMusclesView.setExpanded(item.isMuscleOpened());
        viewHolder.openMusclesView.setOpenListClickListener(isOpened -> item.setMuscleOpened(isOpened));
        viewHolder.openMusclesView.setMuscleClickListener(muscleId -> {
            // The field is read at tap time, so a listener set after binding still receives taps.
            // While the field is null, taps are dropped.
            if (muscleClickListener != null) {
                muscleClickListener.onResult(muscleId);
            }
        });
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new SkeletalActionsViewHolder(itemView);
    }

    @Override
    public void setItems(List<SkeletalActionItem> items) {
        super.setItems(items);
    }

    public void setMuscleClickListener(ResultCallback<String> muscleClickListener) {
        this.muscleClickListener = muscleClickListener;
    }

    @NonNull
    @Override
    public SkeletalActionsVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.skeletal_actions_item, parent, false);
        final ViewHolder vh = this.createViewHolder(itemView);
        // The row click is wired only when the base holder found an item view.
        if(vh.item != null) {
            vh.item.setOnClickListener(v -> SkeletalActionsVideoAdapter.this.handleItemClick(vh));
        }
        return vh;
    }
    public SkeletalActionsVideoAdapter(Activity activity) {
        super(activity);
    }
}
