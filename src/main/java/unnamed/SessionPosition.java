/*
 * Holds an immutable position record whose constructor takes a presence bitmask and rejects it
 * unless all four fields are present. It provides value equality and a readable string form.
 */
package unnamed;

/**
 * A position in a session: x and y coordinates, an identifier and a time offset.
 */
@RuntimeMarker
public final class SessionPosition {

    public static final SerializerProvider Companion = new SerializerProvider();

    public final double x;
    public final double y;
    public final int id;
    public final int timeOffset;

    /**
     * Fails unless all four fields are marked as present in {@code seen}.
     */
    public SessionPosition(int seen, double x, double y, int id, int timeOffset) {
        // Bits 0 to 3 mark the four fields; seen 7 (0111) fails because 7 & 15 = 7, while 31
        // passes since higher bits are ignored.
        if (15 != (seen & 15)) {
            SerializationErrors.throwMissingFields(seen, 15, SessionPositionSerializer.INSTANCE.getDescriptor());
            // If the failure call returns, throw null still aborts with a NullPointerException.
            throw null;
        }
        this.x = x;
        this.y = y;
        this.id = id;
        this.timeOffset = timeOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionPosition)) return false;

        SessionPosition another = (SessionPosition) other;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, keeping equals
        // consistent with Double.hashCode.
        if (Double.compare(x, another.x) != 0) return false;
        if (Double.compare(y, another.y) != 0) return false;
        if (id != another.id) return false;
        return timeOffset == another.timeOffset;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(x) * 31;
        result = (Double.hashCode(y) + result) * 31;
        result = HashHelper.hashInt(id, result, 31);
        return Integer.hashCode(timeOffset) + result;
    }

    @Override
    public final String toString() {
        return "SessionPosition(x=" + x + ", y=" + y + ", id=" + id + ", timeOffset=" + timeOffset + ")";
    }
}
