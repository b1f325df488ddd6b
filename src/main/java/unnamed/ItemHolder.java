/*
 * RecyclerView holder whose item view is the binding's root; it keeps references to the owning
 * MainListAdapter and the binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final MainListAdapter parent;
    public final VideoItemViewHolderBinding params;

    public ItemHolder(MainListAdapter parent, VideoItemViewHolderBinding params) {
        super(params.root);
        this.parent = parent;
        this.params = params;
    }
}
