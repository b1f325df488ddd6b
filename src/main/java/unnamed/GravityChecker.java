/*
 * Tests a point (x, y) against two reference values, using flags packed as four 3-bit groups at
 * bits 0, 4, 8 and 12. In that order, the groups compare x with minX, x with minY, y with minX and
 * y with minY. A group of zero skips its test. The method returns false at the first enabled group
 * whose allowed relations exclude the actual relation.
 */
package unnamed;

public final class GravityChecker {

    public int flags;

    public int minX;

    public int minY;

    public int x;

    public int y;

    public boolean satisfiesConstraints() {
        final int flags = this.flags;
        // each 3-bit group allows greater (1), equal (2) or less (4)
        if ((flags & 0x7) != 0x0) {
            final int x = this.x;
            final int minX = this.minX;
            int relation;
            if (x > minX) {
                relation = 1;
            }
            else if (x == minX) {
                relation = 2;
            }
            else {
                relation = 4;
            }
            // Example: flags 0x3 allows greater or equal. With x 5 and minX 5 the relation is 2,
            // which passes; with x 4 the relation is 4, which fails.
            if ((relation & (flags & 0x7)) == 0x0) {
                return false;
            }
        }
        if ((flags & 0x70) != 0x0) {
            final int x = this.x;
            final int minY = this.minY;
            int relation;
            if (x > minY) {
                relation = 1;
            }
            else if (x == minY) {
                relation = 2;
            }
            else {
                relation = 4;
            }
            // Shifting the relation left by 4 lines it up with the second group, so the full flags
            // can be tested without masking them first.
            if ((relation << 4 & flags) == 0x0) {
                return false;
            }
        }
        if ((flags & 0x700) != 0x0) {
            final int y = this.y;
            final int minX = this.minX;
            int relation;
            if (y > minX) {
                relation = 1;
            }
            else if (y == minX) {
                relation = 2;
            }
            else {
                relation = 4;
            }
            if ((relation << 8 & flags) == 0x0) {
                return false;
            }
        }
        if ((flags & 0x7000) != 0x0) {
            final int y = this.y;
            final int minY = this.minY;
            int relation;
            if (y > minY) {
                relation = 1;
            }
            else if (y == minY) {
                relation = 2;
            }
            else {
                relation = 4;
            }
            if ((relation << 12 & flags) == 0x0) {
                return false;
            }
        }
        return true;
    }
}
