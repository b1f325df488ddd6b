package unnamed;

/**
 * The snapped carousel item: the key of its row, its position in the row's list, and the content
 * state kept for it while it was out of view (null when none is kept).
 */
public final class SnapTarget {
    public final String key;
    public final int position;
    public final ContentState state;

    public SnapTarget(String key, int position, ContentState state) {
        this.key = key;
        this.position = position;
        this.state = state;
    }

    /** The same target with state kept (or dropped, with null). */
    public static SnapTarget withState(SnapTarget target, ContentState state) {
        return new SnapTarget(target.key, target.position, state);
    }
}
