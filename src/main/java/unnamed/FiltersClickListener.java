/*
 * Click handler for the filters sheet whose behaviour is fixed by the action code given at
 * construction. Code 0 resets the filters in the fragment's view model, and any other code sends
 * it the dismiss event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.filters_with_tabs.FiltersWithTabsFragment;

import android.view.View;

public final class FiltersClickListener implements View.OnClickListener {
    public final int action;
    public final FiltersWithTabsFragment fragment;

    public FiltersClickListener(FiltersWithTabsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExercisesViewModel exercisesViewModel;
        switch (this.action) {
            case 0:
                // The view model is read at click time, not captured in the constructor. If the
                // fragment has not set it yet, an uninitialized-property exception is thrown and
                // no call is made.
                exercisesViewModel = this.fragment.viewModel;
                if (exercisesViewModel != null) {
                    exercisesViewModel.resetFilters();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                exercisesViewModel = this.fragment.viewModel;
                if (exercisesViewModel != null) {
                    exercisesViewModel.onEvent(DismissEvent.INSTANCE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
