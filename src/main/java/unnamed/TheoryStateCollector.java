/*
 * Collects two flows for a theory screen's fragment. Kind 0 turns loading events into progress bar
 * visibility or an error dialog, and any other kind submits category lists to the adapter. Each
 * branch reads fragment state when a value arrives and skips view updates when binding is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;
import air.com.musclemotion.ui.theory.TheoryFragment;

import android.os.Bundle;
import android.view.View;

import java.util.List;

public final class TheoryStateCollector implements Processor {
    public final TheoryFragment fragment;
    public final int kind;

    @Override
    public final Object process(final Object o, final Continuation coroutineContinuation) {
        final int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final TheoryFragment fragment = this.fragment;
        switch (kind) {

            // A non-empty list shows the categories and hides the progress bar. An empty list
            // shows the progress bar, so the bar stays up until a non-empty list arrives.
            default: {
                final List list = (List)o;
                if (!list.isEmpty()) {
                    final AsyncListAdapter categoriesAdapter = fragment.categoriesAdapter;
                    // categoriesAdapter must be set before the first non-empty list arrives;
                    // otherwise this throws.
                    if (categoriesAdapter == null) {
                        Intrinsics.throwUninitialized("categoriesAdapter");
                        throw null;
                    }
                    categoriesAdapter.submitList(list);
                    final ExercisesBinding binding = fragment.binding;
                    if (binding != null) {
                        ((MMProgressBar)binding.progressBar).setVisibility(8);
                    }
                    // A pending popup is shown once. Unless the sale popup is already the top back
                    // stack destination, the current popupState is posted to the view and then
                    // replaced with a hidden state, so later emissions don't post it again.
                    if (fragment.viewModel().popupState.visible) {
                        final NavBackStackEntry backStackEntry = NavHostFragment.findNavController(fragment).backStack.lastEntry();
                        // An empty back stack also counts as the popup not being shown.
                        if (backStackEntry == null || backStackEntry.destination.id != R.id.salePopupFragment) {
                            // The old state is captured before the reset, so the posted action
                            // still sees it. If the view is null, nothing is posted but the state
                            // is still cleared.
                            final PopupViewModel popupState = fragment.viewModel().popupState;
                            final View view = fragment.getView();
                            if (view != null) {
                                view.post(new UiActionRunnable(14, popupState, fragment));
                            }
                            fragment.viewModel().popupState = new PopupViewModel(false, null);
                        }
                    }
                }
                else {
                    final ExercisesBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        ((MMProgressBar)binding2.progressBar).setVisibility(0);
                    }
                }
                return unit;
            }
            // EmptyOptions shows the progress bar, HideLoadingEvent hides it, and ErrorEvent opens
            // an error dialog.
            case 0: {
                final LoadingEvent loadingEvent = (LoadingEvent)o;
                if (loadingEvent instanceof EmptyOptions) {
                    final ExercisesBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        ((MMProgressBar)binding3.progressBar).setVisibility(0);
                    }
                }
                else if (loadingEvent instanceof HideLoadingEvent) {
                    final ExercisesBinding binding4 = fragment.binding;
                    if (binding4 != null) {
                        ((MMProgressBar)binding4.progressBar).setVisibility(8);
                    }
                }
                else if (loadingEvent instanceof ErrorEvent) {
                    // The message must be non-null, since getClass throws otherwise. The dialog
                    // gets it under key_message with null title and close text, and is shown in
                    // the child fragment manager under a fixed tag.
                    final String message = ((ErrorEvent)loadingEvent).data.message;
                    message.getClass();
                    final ErrorDialogFragment loadingEvent2 = new ErrorDialogFragment();
                    final Bundle bundle = StringUtils.bundleOf("key_message", message, "key_title", null);
                    bundle.putString("key_button_close_text", (String)null);
                    loadingEvent2.setArguments(bundle);
                    loadingEvent2.show(fragment.getChildFragmentManager(), "error_dialog_fragment_tag");
                }
                else {
                    // Other LoadingEvent types go to Unreachable.noWhenBranchMatched, and the
                    // method returns null instead of Unit.
                    Unreachable.noWhenBranchMatched();
                    unit = null;
                }
                return unit;
            }
        }
    }

    public TheoryStateCollector(final TheoryFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
