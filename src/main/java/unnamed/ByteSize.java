/*
 * Holds a byte count, checked at construction to be zero or more.
 */
package unnamed;

public final class ByteSize {

    public static final ByteSize ZERO = new ByteSize(0L);
    public final long bytes;

    public ByteSize(long bytes) {
        boolean nonNegative = bytes >= 0L;
        Preconditions2.checkArgument(nonNegative);
        this.bytes = bytes;
    }
}
