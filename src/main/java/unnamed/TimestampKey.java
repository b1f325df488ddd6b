/*
 * Immutable key of three longs whose equality and hash use start, end and stride, while ordering
 * uses start alone.
 */
package unnamed;

import java.util.Objects;

public final class TimestampKey implements Comparable {
    public final long end;
    public final long start;
    public final long stride;

    public TimestampKey(long start, long end, long stride) {
        this.start = start;
        this.end = end;
        this.stride = stride;
    }

    @Override
    public final int compareTo(Object obj) {
        TimestampKey other = (TimestampKey) obj;
        // Keys with the same start but a different end or stride compare as 0 yet are not equal,
        // so sorted sets or maps keep only one of them.
        return Long.compare(this.start, other.start);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampKey)) {
            return false;
        }
        TimestampKey other = (TimestampKey) obj;
        if (this.start == other.start && this.end == other.end && this.stride == other.stride) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.start), Long.valueOf(this.end), Long.valueOf(this.stride));
    }
}
