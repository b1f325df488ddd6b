package unnamed;

/**
 * Runs once a home row's nested list has taken its new items. A row that was not tracked when it
 * was bound gets its saved scroll position back and is tracked from now on, and the snapped item
 * is picked again. kind tells the row types apart: 1 image, 2 list, 3 link, 4 table, 5 trending.
 */
public final class VisibilityCallback implements Runnable {
    public final boolean wasTracked;
    public final HomeScreenAdapter adapter;
    public final SnapViewHolder holder;
    public final TaggedValue content;
    public final int kind;

    public VisibilityCallback(boolean wasTracked, HomeScreenAdapter adapter, SnapViewHolder holder, TaggedValue content, int kind) {
        this.wasTracked = wasTracked;
        this.adapter = adapter;
        this.holder = holder;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!this.wasTracked) {
            this.adapter.visibilityTracker.track(this.holder.getRecyclerView(), this.holder);
        }
        this.adapter.updateSnap();
    }
}
