package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Lays out the pages of a ViewPager2 as a linear RecyclerView layout. It sizes the extra
 * off-screen layout space from the pager's offscreen page limit and reports each page to
 * accessibility with a row and column index. It also declines every child request to scroll a
 * rectangle on screen.
 */
public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 viewPager;

    public PagerLayoutManager(ViewPager2 viewPager2, Context context) {
        super(context);
        this.viewPager = viewPager2;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerViewState state, int[] extraLayoutSpace) {
        ViewPager2 viewPager2 = this.viewPager;
        int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
        // A limit of -1 keeps the default extra space. Any other limit adds the same space before
        // and after, so a page size of 1080 with a limit of 2 gives 2160 on each side.
        if (offscreenPageLimit == -1) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
        } else {
            int pageSize = viewPager2.getPageSize() * offscreenPageLimit;
            extraLayoutSpace[0] = pageSize;
            extraLayoutSpace[1] = pageSize;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(androidx.recyclerview.widget.h recycler, RecyclerViewState state, NodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(recycler, state, info);
        this.viewPager.o0.getClass();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfoForItem(androidx.recyclerview.widget.h recycler, RecyclerViewState state, View view, NodeInfoCompat info) {
        ViewPager2 viewPager2 = (ViewPager2) this.viewPager.o0.W;
        int rowIndex;
        // In vertical orientation (1) the row index comes from O(view) and the column index is 0;
        // in horizontal orientation (0) the two are swapped.
        if (viewPager2.getOrientation() == 1) {
            viewPager2.b0.getClass();
            rowIndex = androidx.recyclerview.widget.g.O(view);
        } else {
            rowIndex = 0;
        }
        int columnIndex;
        if (viewPager2.getOrientation() == 0) {
            viewPager2.b0.getClass();
            columnIndex = androidx.recyclerview.widget.g.O(view);
        } else {
            columnIndex = 0;
        }
        info.setCollectionItemInfo(StateHolder5.create(false, rowIndex, 1, columnIndex, 1));
    }

    @Override
    public final boolean performAccessibilityAction(androidx.recyclerview.widget.h recycler, RecyclerViewState state, int action, Bundle bundle) {
        this.viewPager.o0.getClass();
        return super.performAccessibilityAction(recycler, state, action, bundle);
    }

    /**
     * Returning false declines every request to scroll a child's rectangle into view, so such
     * requests from a page, for example on focus, never scroll the pager.
     */
    @Override
    public final boolean requestChildRectangleOnScreen(RecyclerView recyclerView, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        return false;
    }
}
