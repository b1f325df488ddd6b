/*
 * Ties the search field's cursor and focus to keyboard visibility on each window insets change,
 * and on a fragment result may reopen the stored preview item, then clears it.
 */
package unnamed;

import air.com.musclemotion.ui.search.SearchFragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;

public final class SearchFragmentInsetsListener implements OnApplyWindowInsetsListener, FragmentResultListener {
    public final SearchFragment fragment;

    public SearchFragmentInsetsListener(SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Checks whether the keyboard (IME) insets are visible.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        boolean keyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
        FragmentSearchBinding binding = this.fragment.binding;
        // The binding is read fresh and null-checked at each use; when it is null the insets pass
        // through unchanged.
        if (binding != null) {
            binding.etSearch.setCursorVisible(keyboardVisible);
        }

        if (keyboardVisible) {
            binding = this.fragment.binding;
            if (binding != null && !binding.etSearch.hasFocus()) {
                binding = this.fragment.binding;
                if (binding != null) {
                    binding.etSearch.requestFocus();
                }
            }
        }

        return insets;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // A missing key reads as false, so without the flag nothing is reopened.
        boolean isNavigateToLockedItem = bundle.getBoolean("is_navigate_to_locked_item_key");
        SearchFragment fragment = this.fragment;
        SearchItem lockedItem = fragment.getViewModel().getPreviewItem();
        if (isNavigateToLockedItem && lockedItem != null) {
            View view = fragment.getView();
            if (view != null) {
                // Opening is posted to the view's queue and skipped when the fragment has no view.
                view.post(() -> fragment.getResultClickHandler().openItem(lockedItem));
            }
        }

        // Cleared in every case, whether or not the item was reopened.
        fragment.getViewModel().setPreviewItem(null);
    }
}
