package unnamed;

/**
 * Runs once a theory row's nested list has taken its new items. A row that was not tracked when it
 * was bound gets its saved scroll position back and is tracked from now on, and the snapped item
 * is picked again. kind tells the rows apart: 7 the most viewed row, 8 a category row.
 */
public final class ListSubmitRunnable implements Runnable {
    public final boolean wasTracked;
    public final TheoryAdapter adapter;
    public final SnapViewHolder holder;
    public final Object content;
    public final int kind;

    public ListSubmitRunnable(boolean wasTracked, TheoryAdapter adapter, SnapViewHolder holder, Object content, int kind) {
        this.wasTracked = wasTracked;
        this.adapter = adapter;
        this.holder = holder;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!this.wasTracked) {
            this.adapter.bookmarks.track(this.holder.getRecyclerView(), this.holder);
        }
        this.adapter.updateSnap();
    }
}
