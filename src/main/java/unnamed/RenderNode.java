/*
 * Mutable layout record tied to a LayoutWidget. Parent, level and direction are fixed at
 * construction, while links, flags, count, index and weight are public for callers to set; weight
 * starts at 0 and references start null.
 */
package unnamed;

import java.util.ArrayList;

public final class RenderNode {
    public final LayoutWidget parent;
    public final int level;
    public final boolean reversed;
    public boolean dirty;
    public LayoutWidget head;
    public LayoutWidget tail;
    public LayoutWidget previous;
    public LayoutWidget next;
    public ArrayList children;
    public int count;
    public float weight = 0.0f;
    public boolean inLayout;
    public boolean needsRemeasure;
    public int index;
    public LayoutWidget cache;
    public LayoutWidget pending;
    public boolean isStale;

    public RenderNode(LayoutWidget parent, int level, boolean reversed) {
        this.parent = parent;
        this.level = level;
        this.reversed = reversed;
    }
}
