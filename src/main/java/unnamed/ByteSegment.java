/*
 * Immutable holder for a typed window (start, length) into a byte array, with value equality over
 * all four fields, where the array contents are compared element by element rather than by
 * reference.
 */
package unnamed;

import java.util.Arrays;

public final class ByteSegment {
    public final byte[] data;
    public final int length;
    public final int start;
    public final int type;

    public ByteSegment(int type, byte[] data, int start, int length) {
        this.type = type;
        this.data = data;
        this.start = start;
        this.length = length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ByteSegment.class != o.getClass()) {
            return false;
        }
        ByteSegment segment = (ByteSegment) o;
        return this.type == segment.type && this.start == segment.start && this.length == segment.length && Arrays.equals(this.data, segment.data);
    }

    @Override
    public int hashCode() {
        // Folds the array content hash, type, start and length together with multipliers of 31,
        // matching equals so that equal segments hash equally.
        return ((Arrays.hashCode(this.data) + (this.type * 31)) * 31 + this.start) * 31 + this.length;
    }
}
