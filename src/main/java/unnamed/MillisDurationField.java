package unnamed;

import java.io.Serializable;

/**
 * DurationField that works in milliseconds.
 * <p>
 * MillisDurationField is thread-safe and immutable.
 */
public final class MillisDurationField extends DurationField implements Serializable {

    private static final long serialVersionUID = 2656707858124633367L;

    /** Singleton instance of this class. */
    public static final MillisDurationField INSTANCE = new MillisDurationField();

    public MillisDurationField() {
        super(0);
    }

    /**
     * Serialization singleton
     */
    private Object readResolve() {
        // Returns the singleton on deserialization, so a restored field is the same instance as
        // INSTANCE.
        return INSTANCE;
    }

    public DurationFieldType getType() {
        return DurationFieldType.MILLIS;
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isPrecise() {
        return true;
    }

    public long getUnitValue() {
        return 1;
    }

    public long add(int value, long instant) {
        return CursorUtil.safeAdd(instant, value);
    }

    public long add(long instant, long value) {
        return CursorUtil.safeAdd(instant, value);
    }

    /**
     * Orders by unit size. Another field with unit 1 compares equal, and a larger unit such as
     * 1000 gives -1. A non-DurationField argument throws ClassCastException.
     */
    public int compareTo(Object durationField) {
        long otherMillis = ((DurationField) durationField).getUnitValue();
        if (1L == otherMillis) {
            return 0;
        }
        if (1L < otherMillis) {
            return -1;
        }
        return 1;
    }

    /**
     * Compares this duration field with the specified duration field for
     * equality.
     *
     * @param durationField  a duration field
     * @return true if equal
     */
    public boolean equals(final Object durationField) {
        // Every instance is equal to every other, matching the constant hash code below.
        if (durationField instanceof MillisDurationField) {
            return true;
        }
        return false;
    }

    /**
     * Get a hash code for the duration field that is compatible with the
     * equals method.
     *
     * @return a suitable hash code
     */
    public int hashCode() {
        return (int) 1;
    }

    /**
     * Gets a descriptive name for the field.
     */
    public String toString() {
        return "DurationField[millis]";
    }

}
