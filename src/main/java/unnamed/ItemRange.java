/*
 * Keeps a read-only view of an item list, start and end indexes into it, a weight and a position.
 * At construction it counts the zero-size items from start to end inclusive.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemRange {
    public final float weight;
    public final List items;
    public final int start;
    public final int end;
    /**
     * Set only by the constructor's count.
     */
    public int zeroCount;
    public final int position;

    public ItemRange(float weight, ArrayList list, int start, int end, int position) {
        this.weight = weight;
        // A view, not a copy, so later changes to list show here but zeroCount is not recounted.
        this.items = Collections.unmodifiableList(list);
        this.start = start;
        this.end = end;
        // Counts the items between start and end (inclusive) whose size is zero.
        for (int j = start; j <= end; j++) {
            // For example, sizes [0,2,0,0] with start 1 and end 3 give zeroCount 2. If start is
            // greater than end, the count is 0.
            if (((RangeItem) list.get(j)).size == 0.0f) {
                this.zeroCount++;
            }
        }
        this.position = position;
    }

    public final RangeItem getStartItem() {
        return (RangeItem) this.items.get(this.start);
    }

    /**
     * Index 0 of the whole list, which differs from getStartItem unless start is 0.
     */
    public final RangeItem getFirstItem() {
        return (RangeItem) this.items.get(0);
    }

    public final RangeItem getEndItem() {
        return (RangeItem) this.items.get(this.end);
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list.
     */
    public final RangeItem getLastItem() {
        List list = this.items;
        return (RangeItem) list.get(list.size() - 1);
    }
}
