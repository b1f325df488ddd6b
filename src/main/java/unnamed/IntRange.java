/*
 * Integer range over bounds v and T. It is empty when v exceeds T, and all empty ranges compare
 * equal.
 */
package unnamed;

public final class IntRange extends IntProgression implements Sortable2, Sortable {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (this.isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            }

            IntRange otherRange = (IntRange) other;
            // Only the bounds are compared, not the step.
            return this.v == otherRange.v && this.T == otherRange.T;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Empty ranges all hash to -1 to stay consistent with equals; for example, 1..0 and 5..2
        // both give -1.
        if (this.isEmpty()) return -1;
        return 31 * this.v + this.T;
    }

    @Override
    public final boolean isEmpty() {
        return this.v > this.T;
    }

    @Override
    public final String toString() {
        return this.v + ".." + this.T;
    }
}
