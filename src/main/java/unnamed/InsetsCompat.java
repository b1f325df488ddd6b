/*
 * Immutable four-sided insets that convert to and from android.graphics.Insets and combine side by
 * side as a maximum (union) or a minimum (intersection). union, intersection and fromInsets all
 * build through of, which returns the shared NONE instance for all zeros. equals still compares
 * values, so callers need not depend on identity.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat {

    public static final InsetsCompat NONE = new InsetsCompat(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side; for example (10,0,5,0) and (3,8,5,0) give (10,8,5,0).
     */
    public static InsetsCompat union(InsetsCompat a, InsetsCompat b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    /**
     * Takes the smaller value on each side; the same inputs give (3,0,5,0), and a result of all
     * zeros comes back as NONE.
     */
    public static InsetsCompat intersection(InsetsCompat a, InsetsCompat b) {
        return of(
                Math.min(a.left, b.left),
                Math.min(a.top, b.top),
                Math.min(a.right, b.right),
                Math.min(a.bottom, b.bottom));
    }

    public static InsetsCompat of(int left, int top, int right, int bottom) {
        // All four sides must be zero to reuse NONE; any nonzero side, including a negative one,
        // allocates a new instance.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || InsetsCompat.class != o.getClass()) {
            return false;
        }
        InsetsCompat that = (InsetsCompat) o;
        if (bottom != that.bottom) {
            return false;
        }
        if (left != that.left) {
            return false;
        }
        if (right != that.right) {
            return false;
        }
        return top == that.top;
    }

    @Override
    public int hashCode() {
        // The 31-multiplier hash runs over left, top, right and bottom in that order, the same
        // fields equals compares. For (1,2,3,4) it gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }
}
