/*
 * RecyclerView row holder whose item view is the given ItemBinding's root, kept together with its
 * MainListAdapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding model;
    public final MainListAdapter binding;

    public BindingViewHolder(MainListAdapter binding, final ItemBinding model) {
        super(model.root);
        this.binding = binding;
        this.model = model;
    }
}
