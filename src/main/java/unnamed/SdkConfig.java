/*
 * Serializable config with an optional session-recording percentage and an optional map of
 * recording event triggers. Equality and hashing cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

@KotlinxSerializable
public final class SdkConfig {
    public static final TypeMarkerCompanion Companion = new TypeMarkerCompanion();

    static {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers by field index: none is stored for the Double at 0, and a map serializer
        // built on the string serializer serves the triggers at 1.
        CHILD_SERIALIZERS = new ObservableValue[]{null, new MapSerializer(stringSerializer)};
    }

    public final Double recordSessionsPercent;
    public final Map recordingEventTriggers;
    public static final ObservableValue[] CHILD_SERIALIZERS;

    /**
     * Bit 0 of i marks recordSessionsPercent as present, and bit 1 marks recordingEventTriggers. A
     * field whose bit is clear is null whatever was passed; for example, i = 2 keeps only the
     * triggers.
     */
    public SdkConfig(int i, Double recordSessionsPercent, Map recordingEventTriggers) {
        if ((i & 1) == 0) {
            this.recordSessionsPercent = null;
        } else {
            this.recordSessionsPercent = recordSessionsPercent;
        }
        if ((i & 2) == 0) {
            this.recordingEventTriggers = null;
        } else {
            this.recordingEventTriggers = recordingEventTriggers;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SdkConfig)) {
            return false;
        }
        SdkConfig sdkConfig = (SdkConfig) object;

        return Intrinsics.areEqual(this.recordSessionsPercent, sdkConfig.recordSessionsPercent) && Intrinsics.areEqual(this.recordingEventTriggers, sdkConfig.recordingEventTriggers);
    }

    @Override
    public final int hashCode() {
        Double recordSessionsPercent = this.recordSessionsPercent;
        // Null fields hash as 0, matching equals, which treats two nulls as equal.
        int recordSessionsPercentHash = (recordSessionsPercent == null ? 0 : recordSessionsPercent.hashCode()) * 31;

        Map recordingEventTriggers = this.recordingEventTriggers;
        return recordSessionsPercentHash + (recordingEventTriggers != null ? recordingEventTriggers.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SdkConfig(recordSessionsPercent=" + recordSessionsPercent + ", recordingEventTriggers=" + recordingEventTriggers + ")";
    }
}
