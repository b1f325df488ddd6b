/*
 * RecyclerView row holder that keeps the row's binding and its owning adapter, and uses the
 * binding root as its view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
	public final MainListAdapter owner;
	public final ListItemBinding binding;

	public ItemViewHolder(MainListAdapter owner, ListItemBinding binding) {
		super(binding.root);
		this.owner = owner;
		this.binding = binding;
	}
}
