/*
 * Gives a Long range equality, hashing and text built from its v and T fields, treating every
 * empty range as one value.
 */
package unnamed;

/**
 * A range of values of type `Long`.
 */
public final class t86 extends r86 implements na1, lj7 {

    public static final t86 V = new t86(1, 0);

    public t86(long first, long last) {
        super(first, last, 1L);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof t86) {
            if (isEmpty() && ((t86) o).isEmpty()) return true;
            t86 other = (t86) o;
            if (v == other.v) {
                if (T == other.T) return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Folds each long into 32 bits and combines them as 31*a+b, so v=1 and T=3 give 34, and every
     * empty range gives -1.
     */
    @Override
    public final int hashCode() {
        if (isEmpty()) return -1;
        long value = (v ^ ((v >>> 32))) * 31 + (T ^ ((T >>> 32)));
        return (int) value;
    }

    @Override
    public final boolean isEmpty() {
        return v > T;
    }

    @Override
    public final String toString() {
        return v + ".." + T;
    }
}
