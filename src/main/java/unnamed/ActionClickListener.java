/*
 * Handles clicks from the exercise filter bottom sheet, with the action code fixed at construction
 * choosing the behaviour. Action 0 toggles selection over the adapter's current list and submits a
 * rebuilt list. Action 1 asks the owner's view model to clear filters. Any other code resets the
 * view model's filters and then pushes its selected filters back into the adapter. Each branch
 * stops quietly when the owner's adapter is null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final ExerciseFiltersBottomSheet owner;

    public ActionClickListener(ExerciseFiltersBottomSheet exerciseFiltersBottomSheet, int i) {
        this.action = i;
        this.owner = exerciseFiltersBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        List list;
        int i = this.action;
        ExerciseFiltersBottomSheet exerciseFiltersBottomSheet = this.owner;
        switch (i) {
            case 0:
                ExerciseFilterAdapter exerciseFilterAdapter = exerciseFiltersBottomSheet.adapter;
                Boolean bool = null;
                // bool stays null when there is no adapter or no current list, and that skips the
                // toggle entirely.
                if (exerciseFilterAdapter != null && (list = (List) exerciseFilterAdapter.asyncDiffer.currentList) != null) {
                    // true when every item is selected (or the list is empty)
                    boolean z = true;
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (!((FilterItem) it.next()).selected) {
                                z = false;
                                break;
                            }
                        }
                    }
                    bool = Boolean.valueOf(z);
                }
                if (bool != null) {
                    ExerciseFilterAdapter exerciseFilterAdapter2 = exerciseFiltersBottomSheet.adapter;
                    if (exerciseFilterAdapter2 != null) {
                        boolean booleanValue = ((Boolean) bool).booleanValue();
                        // Inverts the all-selected flag: if every item was selected, the rebuilt
                        // list deselects all; if even one was unselected, it selects all.
                        boolean z3 = !booleanValue;
                        Iterable iterable = (Iterable) exerciseFilterAdapter2.asyncDiffer.currentList;
                        iterable.getClass();
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (FilterItem filterItem : (Iterable<FilterItem>) iterable) {
                            boolean z4 = false;
                            // Only the item with id "7" can get z4 true. When deselecting all it
                            // stays true. When selecting all it turns false as soon as any of its
                            // sub-item ids is already in the adapter's selectedIds. Every other
                            // item gets false.
                            if (ObjectChecks.areEqual(filterItem.id, "7")) {
                                z4 = true;
                                if (!booleanValue) {
                                    List list2 = filterItem.subItems;
                                    if (!list2.isEmpty()) {
                                        Iterator it2 = list2.iterator();
                                        while (it2.hasNext()) {
                                            SubFilterItem subFilterItem = (SubFilterItem) it2.next();
                                            if (exerciseFilterAdapter2.selectedIds.contains(subFilterItem.id)) {
                                                z4 = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            arrayList.add(FilterItem.copyWith(filterItem, z3, z4, 7));
                        }
                        // Items are rebuilt with copyWith into a new list, so the current list is
                        // left as it was until submitList replaces it.
                        exerciseFilterAdapter2.submitList(arrayList);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                exerciseFiltersBottomSheet.getViewModel().clearFilters();
                return;
            default:
                exerciseFiltersBottomSheet.getViewModel().resetFilters();
                ExerciseFilterAdapter exerciseFilterAdapter3 = exerciseFiltersBottomSheet.adapter;
                if (exerciseFilterAdapter3 != null) {
                    // The reset runs first, so the adapter is refreshed from the view model's
                    // post-reset selection; with a null adapter only the view model is reset.
                    exerciseFilterAdapter3.setSelectedFilters(exerciseFiltersBottomSheet.getViewModel().getSelectedFilters());
                    return;
                }
                return;
        }
    }
}
