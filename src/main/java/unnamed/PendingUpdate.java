/*
 * Mutable holder for an adapter reference and four int edge values.
 */
package unnamed;

public final class PendingUpdate {
    public androidx.recyclerview.widget.j adapter;
    public int bottom;
    public int left;
    public int right;
    public int top;
}
