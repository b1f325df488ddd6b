/*
 * Duration field for a type with no supported arithmetic. It reports a unit length of zero and
 * unsupported status, and it throws on any attempt to apply a value. The synchronized of() factory
 * caches one instance per type, and deserialization goes back through of(), so the cached instance
 * replaces the copy that was read.
 */
package unnamed;

import java.io.Serializable;

public final class UnsupportedDurationField extends DurationField implements Serializable {
    private static final long serialVersionUID = -6390301302770925357L;
    /**
     * Created lazily on the first of() call with capacity 7, and touched only inside the
     * synchronized of().
     */
    public static java.util.HashMap<DurationFieldType, UnsupportedDurationField> instances;
    public final DurationFieldType type;

    public static synchronized UnsupportedDurationField of(DurationFieldType durationFieldType) {
        UnsupportedDurationField unsupportedDurationField;
        java.util.HashMap<DurationFieldType, UnsupportedDurationField> hashMap = instances;

        // On the first call the map is created empty, so the lookup is skipped, and a new field is
        // made and stored.
        if (hashMap == null) {
            unsupportedDurationField = null;
            instances = new java.util.HashMap<DurationFieldType, UnsupportedDurationField>(7);
        } else {
            unsupportedDurationField = hashMap.get(durationFieldType);
        }
        if (unsupportedDurationField == null) {
            unsupportedDurationField = new UnsupportedDurationField(durationFieldType);
            instances.put(durationFieldType, unsupportedDurationField);
        }
        return unsupportedDurationField;
    }

    public UnsupportedDurationField(DurationFieldType durationFieldType) {
        super(0);
        this.type = durationFieldType;
    }

    /**
     * Replaces a deserialized instance with the cached one for its type, creating that instance if
     * it is absent.
     */
    private Object readResolve() {
        return of(this.type);
    }

    @Override
    public final DurationFieldType getType() {
        return this.type;
    }

    @Override
    public final long getUnitLength() {
        return 0;
    }

    @Override
    public final boolean isFixedLength() {
        return true;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final long applyIntValue(int value, long instant) {
        throw new UnsupportedOperationException(this.type + " field is unsupported");
    }

    @Override
    public final long applyLongValue(long value, long instant) {
        throw new UnsupportedOperationException(this.type + " field is unsupported");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof UnsupportedDurationField) {
            // Equality uses only the type's name, so two fields whose types share a name are
            // equal.
            return ((UnsupportedDurationField) obj).type.name.equals(this.type.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type.name.hashCode();
    }

    @Override
    public final int compareTo(Object obj) {
        // Always 0, so any two fields rank the same.
        return 0;
    }

    @Override
    public final String toString() {
        return "UnsupportedDurationField[" + this.type.name + ']';
    }
}
