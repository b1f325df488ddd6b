package unnamed;

import air.com.musclemotion.ui.search.SearchFragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class SearchFragmentInsetsListener implements NavigationHost, BundleListener {
    public final SearchFragment fragment;

    public SearchFragmentInsetsListener(SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Type mask 8 checks whether the keyboard insets are visible.
    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        boolean keyboardVisible = insets.impl.isTypeVisible(8);
        FragmentSearchBinding binding = this.fragment.binding;
        // The binding is read again and checked for null before each use, so a missing binding
        // only skips that step.
        if (binding != null) {
            ((AppCompatEditText) binding.etSearch).setCursorVisible(keyboardVisible);
        }

        // Focus is requested only while the keyboard is showing and the input does not already
        // have it.
        if (keyboardVisible) {
            binding = this.fragment.binding;
            if (binding != null && !((AppCompatEditText) binding.etSearch).hasFocus()) {
                binding = this.fragment.binding;
                if (binding != null) {
                    ((AppCompatEditText) binding.etSearch).requestFocus();
                }
            }
        }

        // The insets are returned unchanged, so they stay available to other handlers.
        return insets;
    }

    @Override
    public void onResult(Bundle bundle, String requestKey) {
        boolean isNavigateToLockedItem = bundle.getBoolean("is_navigate_to_locked_item_key");
        SearchFragment fragment = this.fragment;
        NamedItem lockedItem = fragment.getViewModel().pendingLockedItem;
        // Navigation happens only when the result asks for it and a locked item is pending. It is
        // posted to run after this callback returns.
        if (isNavigateToLockedItem && lockedItem != null) {
            View view = fragment.getView();
            if (view != null) {
                view.post(new UiActionRunnable(5, lockedItem, fragment));
            }
        }

        // The pending item is cleared in every case, including when nothing was posted, so a later
        // result cannot act on it again.
        fragment.getViewModel().pendingLockedItem = null;
    }
}
