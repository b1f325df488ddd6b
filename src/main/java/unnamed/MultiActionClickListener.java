package unnamed;

import air.com.musclemotion.ui.custom.TriStateCheckBox;

import android.view.View;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Set;

/**
 * The exercises screen's filter chip close (action 4) and the filter tree's filter check box click
 * (action 5: host the adapter, data the row binding, extra the filter). The actions nothing creates
 * are in MultiActionClickListenerUncalledRoles.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;
    public final Object extra;
    public final Object data;

    /**
     * Always action 4, which removes a filter chip from the exercises screen.
     */
    public MultiActionClickListener(ExercisesFragment fragment, Chip chip, ExerciseFilter filter) {
        this.action = 4;
        this.host = fragment;
        this.extra = chip;
        this.data = filter;
    }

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
            case 4: {
                ExercisesFragment exercisesFragment = (ExercisesFragment) this.host;
                Chip chip4 = (Chip) this.extra;
                ExerciseFilter filter2 = (ExerciseFilter) this.data;
                FragmentAllExercisesBinding exercisesBinding = exercisesFragment.binding;
                // The chip is only removed while the binding exists. The filter is removed before
                // refresh, so the refresh sees the reduced set.
                if (exercisesBinding != null) {
                    exercisesBinding.selectedFilters.removeView(chip4);
                }
                exercisesFragment.getViewModel().removeFilter(filter2.filterId);
                exercisesFragment.getViewModel().refresh();
                return;
            }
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
                    // Unchecking also hands the primary selection on if it was this filter.
                    FilterTreeAdapter.reassignPrimary(adapter2, item3);
                }
                // Rebinds every row, not just the clicked position.
                adapter2.notifyDataSetChanged();
                return;
            }
            default:
                // Only actions 4 and 5 are created; the other actions are in MultiActionClickListenerUncalledRoles.
                return;
        }
    }
}
