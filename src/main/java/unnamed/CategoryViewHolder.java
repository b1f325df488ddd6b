/*
 * Keeps one row's ItemBinding and a mutable selectedItem, and sends taps on the row root to a
 * SwitchClickListener created with 12, this holder and the adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public InterestedItem selectedItem;

    public CategoryViewHolder(final ViewHolderAdapter adapter, ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(new SwitchClickListener(12, this, adapter));
    }

}
