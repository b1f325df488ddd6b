/*
 * Listens to scrolling of the search results and keeps the selected index letter in sync with the
 * first visible result. It acts only while the view model reports filtering, the adapter's list is
 * non-empty and the search field is empty. The letter comes from the first visible item's trimmed
 * title.
 */
package unnamed;

import kotlin.text.StringsKt;
import air.com.musclemotion.ui.search.SearchFragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

/**
 * Scroll listener of SearchFragment's result list (mode 1; the FastScroller role of mode 0 had no
 * caller and went). A target that does not match its mode fails the cast.
 */
public final class ScrollDispatchListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int mode;

    public ScrollDispatchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int mode = this.mode;
        Object target = this.target;
        // The switch has only a default branch, so every mode value takes the SearchFragment path.
        switch (mode) {
            default:
                SearchFragment searchFragment = (SearchFragment) target;
                SearchAdapter asyncListAdapter = searchFragment.getSearchAdapter();
                if (searchFragment.getViewModel().isFiltering()) {
                    Collection items = asyncListAdapter.getCurrentList();
                    items.getClass();
                    if (!items.isEmpty()) {
                        FragmentSearchBinding binding = searchFragment.binding;
                        CharSequence text = binding != null ? binding.etSearch.getText() : null;
                        // Only sync the index letter while no search text is entered
                        if (text == null || text.length() == 0) {
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            layoutManager.getClass();
                            // A LinearLayoutManager is required here, and the position found
                            // indexes the adapter's current list.
                            int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                            BaseItem baseItem = asyncListAdapter.getCurrentList().get(position);
                            String title;
                            String letter;
                            // Leading spaces are trimmed, so "  Biceps" yields "B"; a
                            // non-SearchItem, a null title or a blank title yields "".
                            if (baseItem instanceof SearchItem && (title = ((SearchItem) baseItem).title) != null && (title = StringsKt.trim(title).toString()).length() != 0) {
                                letter = String.valueOf(title.charAt(0));
                            } else {
                                letter = "";
                            }
                            SearchViewModel viewModel = searchFragment.getViewModel();
                            letter.getClass();
                            // The derived letter, possibly empty, becomes the selected index letter.
                            viewModel.selectLetter(letter);
                        }
                    }
                }
                return;
        }
    }
}
