package unnamed;

import kotlin.text.StringsKt;
import air.com.musclemotion.ui.search.SearchFragment;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

/**
 * Handles two kinds of target. Mode 0 expects a FastScroller and any other mode a SearchFragment.
 * A target that does not match its mode fails the cast.
 */
public final class ScrollDispatchListener extends ScrollCallback {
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
        switch (mode) {
            case 0:
                androidx.recyclerview.widget.FastScroller scroller = (androidx.recyclerview.widget.FastScroller) target;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int minimumRange = scroller.a;
                int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int height = scroller.r;
                // A vertical thumb applies only when the content is taller than height and height
                // is at least minimumRange.
                scroller.t = computeVerticalScrollRange - height > 0 && height >= minimumRange;
                int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int width = scroller.q;
                boolean z = computeHorizontalScrollRange - width > 0 && width >= minimumRange;
                scroller.u = z;
                boolean z2 = scroller.t;
                // Neither axis scrolls. i(0) is called only when v is not already 0.
                if (!z2 && !z) {
                    if (scroller.v != 0) {
                        scroller.i(0);
                        return;
                    }
                    return;
                } else {
                    if (z2) {
                        float verticalSize = height;
                        // With height 1000, offset 500 and range 4000: (500 + 500) * 1000 / 4000 =
                        // 250.
                        scroller.l = (int) ((((verticalSize / 2.0f) + computeVerticalScrollOffset) * verticalSize) / computeVerticalScrollRange);
                        // height squared over range, capped at height. For example, 1000 * 1000 /
                        // 4000 gives 250.
                        scroller.k = Math.min(height, (height * height) / computeVerticalScrollRange);
                    }
                    if (scroller.u) {
                        float horizontalSize = width;
                        // Same formula as the vertical axis, using width and the horizontal offset
                        // and range.
                        scroller.o = (int) ((((horizontalSize / 2.0f) + computeHorizontalScrollOffset) * horizontalSize) / computeHorizontalScrollRange);
                        scroller.n = Math.min(width, (width * width) / computeHorizontalScrollRange);
                    }
                    int i = scroller.v;
                    // i(1) is called only from v = 0 or 1. Other values of v are left unchanged.
                    if (i == 0 || i == 1) {
                        scroller.i(1);
                        return;
                    }
                    return;
                }
            default:
                SearchFragment searchFragment = (SearchFragment) target;
                AsyncListAdapter asyncListAdapter = searchFragment.searchAdapter;
                // Only acts while filtering and while the adapter list has items.
                if (searchFragment.getViewModel().isFiltering) {
                    Collection items = asyncListAdapter.listDiffer.currentList;
                    items.getClass();
                    if (!items.isEmpty()) {
                        FragmentSearchBinding binding = searchFragment.binding;
                        CharSequence text = binding != null ? ((AppCompatEditText) binding.etSearch).getText() : null;
                        // Only sync the index letter while no search text is entered
                        if (text == null || text.length() == 0) {
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            layoutManager.getClass();
                            // The position from V0 indexes currentList directly, so it must lie
                            // within the list.
                            int position = ((LinearLayoutManager) layoutManager).V0();
                            BaseItem baseItem = (BaseItem) asyncListAdapter.listDiffer.currentList.get(position);
                            String title;
                            String letter;
                            // The letter is the first character of the trimmed title. Non-search
                            // items and empty titles give an empty string.
                            if (baseItem instanceof SearchItem && (title = ((SearchItem) baseItem).title) != null && title.length() != 0) {
                                letter = String.valueOf(StringsKt.trim(title).toString().charAt(0));
                            } else {
                                letter = "";
                            }
                            SearchViewModel viewModel = searchFragment.getViewModel();
                            letter.getClass();
                            // The derived letter, possibly empty, is handed to LoadCategoryJob on
                            // the view model.
                            BaseRepository.startFlowCollection(viewModel, new LoadCategoryJob(viewModel, letter, null, 2));
                        }
                    }
                }
                return;
        }
    }
}
