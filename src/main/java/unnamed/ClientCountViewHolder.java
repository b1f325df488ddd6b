/*
 * Row holder for a client-count list that forwards a tap to the adapter's listener, passing the
 * bound item's value.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ClientCountViewHolder extends RecyclerView.ViewHolder {
    /**
     * Nothing in this class sets this field; while it is null, a tap does nothing.
     */
    public HowManyClientsItem boundItem;
    public final ItemHowManyClientsBinding binding;

    public ClientCountViewHolder(ClientCountAdapter adapter, ItemHowManyClientsBinding binding) {
        super(binding.root);
        this.binding = binding;
        // A tap hands the bound item's value to the adapter's listener.
        itemView.setOnClickListener(view -> {
            if (boundItem != null) {
                adapter.listener.invoke(boundItem.value);
            }
        });
    }
}
