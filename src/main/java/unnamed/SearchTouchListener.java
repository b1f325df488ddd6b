/*
 * Watches a RecyclerView's touches without taking them: on each move, the item under the finger is
 * mapped through its adapter position to an entry of the fragment's selected-filters list, and the
 * fragment scrolls to that entry's letter.
 */
package unnamed;

import air.com.musclemotion.ui.search.SearchFragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SearchTouchListener implements RecyclerView.OnItemTouchListener {
    public final SearchFragment fragment;

    public SearchTouchListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Dragging over the letter list scrolls to the letter under the finger.
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child == null) {
                return false;
            }
            int adapterPosition = rv.getChildAdapterPosition(child);
            // -1 is RecyclerView.NO_POSITION, and such children are ignored.
            if (adapterPosition == -1) {
                return false;
            }
            SearchFragment searchFragment = this.fragment;
            List value = searchFragment.getViewModel().getSelectedFilters().getValue();
            // Positions at or past the end of the list are skipped, and entries must be
            // SearchLetter instances.
            if (adapterPosition < value.size()) {
                searchFragment.scrollToLetter(((SearchLetter) value.get(adapterPosition)).letter);
            }
        }
        // Returning false leaves every event to the RecyclerView itself.
        return false;
    }
}
