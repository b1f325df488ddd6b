/*
 * Row holder whose item view is the clearable input card binding's root layout; it keeps the
 * binding and adapter for later use.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ClearableInputCardBinding binding;
    public final SearchAdapter adapter;

    public SearchItemViewHolder(final SearchAdapter adapter, final ClearableInputCardBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
