/*
 * Holds the anchor a FlexboxLayoutManager lays out from: an adapter position, a flex line index
 * and pixel coordinates. reset() puts the fields back to sentinel values and derives layoutFromEnd
 * from the manager's p and q fields. After that, assignCoordinate sets the coordinate from the
 * manager's B helper.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class FlexAnchorInfo {
    public int coordinate;
    public int flexLinePosition;
    public final FlexboxLayoutManager layoutManager;
    public boolean layoutFromEnd;
    public int perpendicularCoordinate;
    public int position;
    public boolean valid;
    public boolean assignedFromSavedState;

    public FlexAnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Only the perpendicular coordinate is zeroed here; the other fields keep Java defaults
        // until reset() runs.
        this.perpendicularCoordinate = 0;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mFlexLinePosition=" + this.flexLinePosition + ", mCoordinate=" + this.coordinate + ", mPerpendicularCoordinate=" + this.perpendicularCoordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + ", mAssignedFromSavedState=" + this.assignedFromSavedState + '}';
    }

    public static void assignCoordinate(FlexAnchorInfo flexAnchorInfo) {
        FlexboxLayoutManager layoutManager = flexAnchorInfo.layoutManager;
        // When f1() is false and t is set, the non-end case is measured back from n, giving n
        // minus B.getEndOfLayout() instead of the raw end value.
        if (!layoutManager.f1() && layoutManager.t) {
            flexAnchorInfo.coordinate = flexAnchorInfo.layoutFromEnd ? layoutManager.B.getEndAfterPadding() : layoutManager.n - layoutManager.B.getEndOfLayout();
            return;
        }
        if (flexAnchorInfo.layoutFromEnd) {
            flexAnchorInfo.coordinate = flexAnchorInfo.layoutManager.B.getEndAfterPadding();
        } else {
            flexAnchorInfo.coordinate = flexAnchorInfo.layoutManager.B.getEndOfLayout();
        }
    }

    public static void reset(FlexAnchorInfo flexAnchorInfo) {
        flexAnchorInfo.position = -1;
        flexAnchorInfo.flexLinePosition = -1;
        // -1 and Integer.MIN_VALUE act as "not set" sentinels, and valid stays false until a
        // caller marks the anchor usable.
        flexAnchorInfo.coordinate = Integer.MIN_VALUE;
        flexAnchorInfo.valid = false;
        flexAnchorInfo.assignedFromSavedState = false;
        boolean z = false;
        // layoutFromEnd becomes true when q is 2, or when q is 0 and p is 1 (f1() true) or 3 (f1()
        // false); for example f1() false, q 0, p 3 gives true, while q of 1 gives false.
        if (flexAnchorInfo.layoutManager.f1()) {
            if (flexAnchorInfo.layoutManager.q == 0) {
                if (flexAnchorInfo.layoutManager.p == 1) {
                    z = true;
                }
                flexAnchorInfo.layoutFromEnd = z;
                return;
            }
            if (flexAnchorInfo.layoutManager.q == 2) {
                z = true;
            }
            flexAnchorInfo.layoutFromEnd = z;
            return;
        }
        if (flexAnchorInfo.layoutManager.q == 0) {
            if (flexAnchorInfo.layoutManager.p == 3) {
                z = true;
            }
            flexAnchorInfo.layoutFromEnd = z;
            return;
        }
        if (flexAnchorInfo.layoutManager.q == 2) {
            z = true;
        }
        flexAnchorInfo.layoutFromEnd = z;
    }
}
