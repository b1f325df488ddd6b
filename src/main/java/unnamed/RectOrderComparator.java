/*
 * Orders objects by their bounds: top edge first, then left, bottom and right. Both horizontal
 * comparisons are reversed when rtl is set. Every call overwrites two shared Rect fields, so one
 * instance must not compare on several threads at once.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectOrderComparator implements Comparator<Object> {
    public final boolean rtl;
    public final BoundsGetter boundsGetter;
    /**
     * Scratch rectangles that boundsGetter fills on each compare, reused rather than allocated per
     * comparison.
     */
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();

    public RectOrderComparator(boolean rtl, BoundsGetter boundsGetter) {
        this.rtl = rtl;
        this.boundsGetter = boundsGetter;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        BoundsGetter boundsAdapter = this.boundsGetter;
        Rect firstBounds = this.firstRect;
        boundsAdapter.getBounds(first, firstBounds);
        Rect secondBounds = this.secondRect;
        boundsAdapter.getBounds(second, secondBounds);
        int firstTop = firstBounds.top;
        int secondTop = secondBounds.top;
        if (firstTop < secondTop) {
            return -1;
        }

        if (firstTop > secondTop) {
            return 1;
        }

        int firstLeft = firstBounds.left;
        int secondLeft = secondBounds.left;
        if (firstLeft < secondLeft) {
            // In RTL the further-right item comes first. For example, with equal tops and lefts 10
            // and 50, this returns 1, so the item at 50 sorts earlier.
            return this.rtl ? 1 : -1;
        }

        if (firstLeft > secondLeft) {
            return this.rtl ? -1 : 1;
        }

        // When top and left tie, the smaller bottom goes first, and the right edge breaks any
        // remaining tie.
        int firstBottom = firstBounds.bottom;
        int secondBottom = secondBounds.bottom;
        if (firstBottom < secondBottom) {
            return -1;
        }

        if (firstBottom > secondBottom) {
            return 1;
        }

        int firstRight = firstBounds.right;
        int secondRight = secondBounds.right;
        if (firstRight < secondRight) {
            return this.rtl ? 1 : -1;
        }

        if (firstRight > secondRight) {
            return this.rtl ? -1 : 1;
        }

        // When all four edges are equal, the items count as the same position; a stable sort keeps
        // their input order.
        return 0;
    }
}
