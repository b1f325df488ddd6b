/*
 * Each row is drawn from the item at its position in asyncDiffer's list, plus the owning tree's
 * selectedItems and selectedId. As a result, selection changes show only when the rows are bound
 * again. Every holder points at the tree taken from callback.primary, so the star and row
 * listeners act on the tree and not on this adapter.
 */
package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.TriStateCheckBox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The nested list of a filter group's filters (FilterTreeAdapter view type 1). Its rows look like
 * the tree's single-filter rows; checking or unchecking one goes to the group's callback
 * (ClearableInputCardBinding.addItem/removeItem), which updates the tree's selection.
 */
public final class FilterSubListAdapter extends AsyncListAdapter {
    public final ClearableInputCardBinding callback;

    public FilterSubListAdapter(ClearableInputCardBinding callback) {
        super(FilterTreeAdapter.diffCallback);
        this.callback = callback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ButtonsBinding binding = ButtonsBinding.createFilterItemBinding(LayoutInflater.from(parent.getContext()), parent);
        // The tree comes from the callback, so rows in the nested list share the tree's selection
        // state.
        return new FilterItemHolder((FilterTreeAdapter) callback.primary, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterItemHolder filterHolder = (FilterItemHolder) holder;
        AdapterData filter = (AdapterData) asyncDiffer.items.get(position);
        FilterTreeAdapter tree = filterHolder.adapter;
        ButtonsBinding binding = filterHolder.binding;
        TriStateCheckBox checkBox = (TriStateCheckBox) binding.secondary;
        ImageView starIcon = (ImageView) binding.quaternary;
        ((TextView) binding.tertiary).setText(filter.value);
        // A row counts as checked when the tree's selectedItems contains an equal AdapterData,
        // meaning the same id and title.
        boolean selected = tree.selectedItems.contains(filter);
        checkBox.setChecked(selected);
        starIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        // A filled star marks the filter whose id equals the tree's selectedId. The star is shown
        // only for checked rows.
        starIcon.setImageResource(Intrinsics.areEqual(tree.selectedId, filter.key) ? R.drawable.ic_primary_star_filled : R.drawable.ic_primary_star);
        starIcon.setOnClickListener(new SwitchClickListener(9, tree, filter));
        // isChecked is read once the click has happened, so it is the box's new state. A tap on
        // the row reaches this listener too, through FilterItemClickListener.
        checkBox.setOnClickListener(view -> {
            if (checkBox.isChecked()) {
                callback.addItem(filter);
            } else {
                callback.removeItem(filter);
            }
        });
        filterHolder.itemView.setOnClickListener(new FilterItemClickListener(tree, binding, filter, filterHolder, 0));
    }
}
