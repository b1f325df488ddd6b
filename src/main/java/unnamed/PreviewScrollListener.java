package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a home row's nested preview list (kind 2, the only kind its callers create):
 * when the list comes to rest, its position is saved under the row's key, so a recycled row shows
 * the same place again.
 */
public final class PreviewScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final ScrollStateHolder scrollStateHolder;
    public final Object rowHolder;

    public PreviewScrollListener(int kind, ScrollStateHolder scrollStateHolder, Object rowHolder) {
        this.kind = kind;
        this.scrollStateHolder = scrollStateHolder;
        this.rowHolder = rowHolder;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scrollStateHolder.saveState(recyclerView, rowHolder);
        }
    }
}
