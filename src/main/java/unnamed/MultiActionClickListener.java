package unnamed;

import air.com.musclemotion.ui.custom.TriStateCheckBox;

import android.view.View;

import java.util.ArrayList;
import java.util.Set;

/**
 * The filter tree's filter check box click (action 5: host the adapter, data the row binding,
 * extra the filter). The actions nothing creates are in MultiActionClickListenerUncalledRoles.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;
    public final Object extra;
    public final Object data;

    /**
     * The argument order differs from the fields: the second argument goes to data and the third
     * to extra.
     */
    public MultiActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.host = obj;
        this.data = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(View view) {
        boolean keepChecked = true;
        boolean canCheck = false;
        switch (this.action) {
            case 5: {
                FilterTreeAdapter adapter2 = (FilterTreeAdapter) this.host;
                ButtonsBinding holder2 = (ButtonsBinding) this.data;
                AdapterData item3 = (AdapterData) this.extra;
                String key = item3.key;
                Iterable selectedItems = adapter2.selectedItems;
                FilterSelectionCallbacks callbacks = adapter2.callbacks;
                ArrayList keys = new ArrayList();
                for (DataItem node : (Iterable<DataItem>) selectedItems) {
                    keys.add(node.getId());
                }
                boolean checked = ((TriStateCheckBox) holder2.secondary).isChecked();
                Set selectedSet = adapter2.selectedItems;
                if (checked) {
                    // The first item added to an empty selection also becomes the selected id.
                    if (selectedSet.isEmpty()) {
                        adapter2.setSelectedId(key);
                    }
                    adapter2.selectedItems.add(item3);
                    callbacks.onFilterChecked(key);
                } else {
                    selectedSet.remove(item3);
                    callbacks.onFilterUnchecked(key);
                    // Unchecking also reports the change through onFilterUpdated.
                    FilterTreeAdapter.onFilterUpdated(adapter2, item3);
                }
                // Rebinds every row, not just the clicked position.
                adapter2.notifyDataSetChanged();
                return;
            }
            default:
                // Only action 5 is created; the other actions are in MultiActionClickListenerUncalledRoles.
                return;
        }
    }
}
