/*
 * RecyclerView holder that keeps a row's binding, using the binding's root view as the item view.
 */
package unnamed;

public final class LayoutItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

	public final ItemBinding binding;

	public LayoutItemViewHolder(ItemBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
