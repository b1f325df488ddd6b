/*
 * Flow collector for a filters tab fragment, with two behaviours chosen by kind. Kind 0 handles
 * dialog events: a DismissEvent empties the filter tree adapter. Any other kind receives a set,
 * does not read its contents, and refreshes the fragment's button visibility from the current
 * filter selection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import java.util.Set;

public final class ScrollFilterCallback implements Processor {
    // Selects which of the two callbacks this instance runs.
    public final int kind;
    public final FiltersTabFragment fragment;

    public ScrollFilterCallback(FiltersTabFragment filtersTabFragment, int i) {
        this.kind = i;
        this.fragment = filtersTabFragment;
    }

    @Override // unnamed.Processor
    public final Object process(Object obj, Continuation coroutineContinuation) {
        Unit unit = Unit.INSTANCE;
        FiltersTabFragment filtersTabFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Events other than dismiss are ignored. The cast throws ClassCastException if obj
                // is not a DialogEvent.
                if (((DialogEvent) obj) instanceof DismissEvent) {
                    FilterTreeAdapter filterTreeAdapter = filtersTabFragment.filterAdapter;
                    // An adapter that has not been set raises the uninitialized-property error
                    // instead of skipping the update.
                    if (filterTreeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccess("filterAdapter");
                        throw null;
                    }
                    filterTreeAdapter.submitFilters(EmptyList.INSTANCE);
                }
                return unit;
            default:
                Set it = (Set) obj;
                ExerciseFilter exerciseFilter = filtersTabFragment.filterSelection;
                // Nothing is updated while there is no filter selection.
                if (exerciseFilter != null) {
                    FiltersTabFragment.updateButtonVisibility(filtersTabFragment, exerciseFilter);
                }
                return unit;
        }
    }
}
