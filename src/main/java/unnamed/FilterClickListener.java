/*
 * Click handler for a FiltersTabFragment whose action is fixed by the mode given at construction.
 * Mode 0 selects every child of the fragment's current filter, and any other mode clears each
 * child. Both branches then pass the view model's current filters to the fragment's filterAdapter,
 * so the list is redrawn from view-model state rather than from the clicked view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class FilterClickListener implements View.OnClickListener {
    public final int mode;
    public final FiltersTabFragment fragment;

    public FilterClickListener(final FiltersTabFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final FiltersTabFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                final ExerciseFilter filter = fragment.currentFilter;
                // With no current filter the loop is skipped, but the adapter is still refreshed.
                if (filter != null) {
                    final Iterator<ExerciseFilter> iterator = ((List<ExerciseFilter>) filter.children).iterator();
                    while (iterator.hasNext()) {
                        // Selection passes the parent id with each child id, while clearing below
                        // needs only the child id.
                        fragment.getViewModel().selectFilter(filter.id, iterator.next().id);
                    }
                }
                FilterTreeAdapter filterAdapter;
                // filterAdapter is assigned after construction, so a click before that throws
                // UninitializedPropertyAccessException instead of a plain null dereference.
                if ((filterAdapter = fragment.filterAdapter) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                    throw null;
                }
                filterAdapter.submitFilters(fragment.getViewModel().currentFilters());
                return;
            }
            default: {
                final ExerciseFilter filter2 = fragment.currentFilter;
                if (filter2 != null) {
                    final Iterator<ExerciseFilter> iterator2 = ((List<ExerciseFilter>) filter2.children).iterator();
                    while (iterator2.hasNext()) {
                        fragment.getViewModel().clearFilter(iterator2.next().id);
                    }
                }
                FilterTreeAdapter filterAdapter2;
                if ((filterAdapter2 = fragment.filterAdapter) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                    throw null;
                }
                filterAdapter2.submitFilters(fragment.getViewModel().currentFilters());
                return;
            }
        }
    }
}
