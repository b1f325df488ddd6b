package unnamed;

import air.com.musclemotion.ui.custom.TriStateCheckBox;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter tree's group row (FilterTreeAdapter view type 1): its views in ModelSearchController's
 * eight-view form and the adapter it belongs to.
 */
public final class CheckBoxHolder extends RecyclerView.ViewHolder {
    public final FilterTreeAdapter adapter;
    public final ModelSearchController binding;
    public ProductGroup group;

    public CheckBoxHolder(FilterTreeAdapter adapter, ModelSearchController binding) {
        super((View) binding.parent);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Shows the group's check box: 1 when every filter of the group is selected, 0 when none is,
     * -1 (indeterminate) otherwise.
     */
    public final void bindGroup(ProductGroup group) {
        this.group = group;
        int selected = 0;
        for (AdapterData item : group.items) {
            if (adapter.selectedItems.contains(item)) {
                selected++;
            }
        }
        int state = selected == 0 ? 0 : (selected == group.items.size() ? 1 : -1);
        ((TriStateCheckBox) binding.container).setState(state);
    }

    /**
     * Expands or folds the group: the adapter gets its list with this group's expanded flag
     * flipped, and the diff's "expand"/"collapse" payload animates the row.
     */
    public final void toggle() {
        ProductGroup current = this.group;
        if (current == null) {
            return;
        }
        List items = new ArrayList(adapter.asyncDiffer.items);
        int index = items.indexOf(current);
        if (index < 0) {
            return;
        }
        ProductGroup flipped = new ProductGroup(!current.expanded, current.key, current.items);
        items.set(index, flipped);
        this.group = flipped;
        adapter.submitList(items);
    }
}
