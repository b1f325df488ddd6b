package unnamed;

/**
 * Posted by CenterSnapAdapter once the rows are laid out: kind 0 after a row is bound, kind 1 after
 * the adapter is attached. Both pick the snapped item again.
 */
public final class SnapRunnable implements Runnable {
    public final CenterSnapAdapter adapter;
    public final int kind;

    public SnapRunnable(CenterSnapAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.adapter.updateSnap();
    }
}
