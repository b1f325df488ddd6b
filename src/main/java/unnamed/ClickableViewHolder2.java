/*
 * Holds one list row built from a card binding. Taps anywhere on the row go to a switch click
 * listener created with action 4, this holder and the adapter.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ClickableViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ClearableInputCardBinding itemBinding;
    /**
     * Not assigned in this class, so it stays null until something outside sets it.
     */
    public TrainingState boundItem;

    public ClickableViewHolder2(MainListAdapter adapter, ClearableInputCardBinding binding) {
        super((ConstraintLayout) binding.primary);
        View root = itemView;
        this.itemBinding = binding;
        root.setOnClickListener(new SwitchClickListener(4, this, adapter));
    }
}
