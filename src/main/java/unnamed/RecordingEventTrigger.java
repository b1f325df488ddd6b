/*
 * Model produced by deserialization that holds a sampling percentage and optional property
 * filters, with equals, hashCode and toString built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@KotlinxSerializable
public final class RecordingEventTrigger {
    public static final DataSerializerHolder Companion = new DataSerializerHolder();
    public final double percentage;
    public final JsonLogicRule propertyFilters;

    /**
     * seenFields is a bit mask of decoded elements. Bit 1 (percentage) is required, and a missing
     * bit 1 is reported through SerializationErrors. When bit 2 (propertyFilters) is clear,
     * propertyFilters is null whatever argument is passed. For example, mask 1 with a filter
     * argument stores null.
     */
    public RecordingEventTrigger(final int seenFields, final double percentage, final JsonLogicRule propertyFilters) {
        if (1 != (seenFields & 0x1)) {
            SerializationErrors.throwMissingFields(seenFields, 1, RecordingEventTriggerSerializer.INSTANCE.getDescriptor());
            // Ends the branch in case throwMissingFields returns normally.
            throw null;
        }
        this.percentage = percentage;
        if ((seenFields & 0x2) == 0x0) {
            this.propertyFilters = null;
            return;
        }
        this.propertyFilters = propertyFilters;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecordingEventTrigger)) {
            return false;
        }
        final RecordingEventTrigger recordingEventTrigger = (RecordingEventTrigger)o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which == does
        // not.
        return Double.compare(percentage, recordingEventTrigger.percentage) == 0 && Intrinsics.areEqual(propertyFilters, recordingEventTrigger.propertyFilters);
    }

    @Override
    public final int hashCode() {
        // A missing filter contributes 0, so the hash is then just Double.hashCode(percentage) *
        // 31.
        final int result = Double.hashCode(percentage) * 31;
        final JsonLogicRule propertyFilters = this.propertyFilters;
        int hashCode;
        if (propertyFilters == null) {
            hashCode = 0;
        }
        else {
            hashCode = propertyFilters.hashCode();
        }
        return result + hashCode;
    }

    @Override
    public final String toString() {
        return "RecordingEventTrigger(percentage=" + percentage + ", propertyFilters=" + propertyFilters + ")";
    }
}
