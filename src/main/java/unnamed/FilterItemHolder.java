package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The filter tree's single-filter row (FilterTreeAdapter view type 0): the item_filter views and
 * the adapter it belongs to.
 */
public final class FilterItemHolder extends RecyclerView.ViewHolder {
    public final FilterTreeAdapter adapter;
    public final ButtonsBinding binding;

    public FilterItemHolder(FilterTreeAdapter adapter, ButtonsBinding binding) {
        super((View) binding.primary);
        this.adapter = adapter;
        this.binding = binding;
    }
}
