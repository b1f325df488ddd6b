package unnamed;

import air.com.musclemotion.ui.custom.TriStateCheckBox;

import android.view.View;

/**
 * A tap anywhere on a single-filter row acts as a tap on its check box, so the box's own click
 * listener updates the selection.
 */
public final class FilterItemClickListener implements View.OnClickListener {
    public final FilterTreeAdapter adapter;
    public final ButtonsBinding binding;
    public final AdapterData filter;
    public final FilterItemHolder holder;
    public final int kind;

    public FilterItemClickListener(FilterTreeAdapter adapter, ButtonsBinding binding, AdapterData filter, FilterItemHolder holder, int kind) {
        this.adapter = adapter;
        this.binding = binding;
        this.filter = filter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((TriStateCheckBox) binding.secondary).performClick();
    }
}
