/*
 * Serializer for a two-field config object whose fields are both nullable: a session-recording
 * percentage as Double and a map of event triggers. A static descriptor lists the two element
 * names in index order, and deserialize and serialize use indexes 0 and 1 with the same child
 * serializers, so element order here and in childSerializers must stay aligned.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

public final class SdkConfigSerializer implements ObservableArray {
    public static final SdkConfigSerializer INSTANCE = new SdkConfigSerializer();
    private static final NameTable descriptor;

    static {
        // The 2 matches the two elements added below.
        Builder builder = new Builder("com.mixpanel.android.sessionreplay.network.SdkConfig", INSTANCE, 2);
        builder.addElement("record_sessions_percent", true);
        builder.addElement("recording_event_triggers", true);
        descriptor = builder;
    }

    @Override
    public final NameTable getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        final ValueSerializer[] childSerializers = SdkConfig.c;
        return new ValueSerializer[]{Factory2.nullable(DoubleValueSerializer.INSTANCE), Factory2.nullable(childSerializers[1])};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        NameTable descriptor = SdkConfigSerializer.descriptor;
        ColumnReader reader = decoder.beginStructure(descriptor);
        ValueSerializer[] childSerializers = SdkConfig.c;
        Double recordSessionsPercent = null;
        boolean reading = true;
        int seenFields = 0;
        Map recordingEventTriggers = null;

        // Reads elements until decodeElementIndex reports -1; each seen index sets its bit in
        // seenFields, so only triggers present gives 2 and both gives 3. Any index other than 0 or
        // 1 throws UnknownFieldException.
        while (reading) {
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }

                // The value decoded so far is passed back in as the previous value for this
                // element.
                recordingEventTriggers = (Map) reader.decodeNullableElement(descriptor, 1, childSerializers[1], recordingEventTriggers);
                seenFields |= 2;
            } else {
                recordSessionsPercent = (Double) reader.decodeNullableElement(descriptor, 0, DoubleValueSerializer.INSTANCE, recordSessionsPercent);
                seenFields |= 1;
            }
        }

        reader.endStructure(descriptor);
        return new SdkConfig(seenFields, recordSessionsPercent, recordingEventTriggers);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        SdkConfig config = (SdkConfig) value;
        Map recordingEventTriggers = config.b;
        Double recordSessionsPercent = config.a;
        NameTable descriptor = SdkConfigSerializer.descriptor;
        FieldWriter writer = encoder.beginStructure(descriptor);
        ValueSerializer[] childSerializers = SdkConfig.c;
        // A null field is written only when the writer asks for defaults; otherwise it is left out
        // of the output.
        if (writer.shouldEncodeDefaults(descriptor) || recordSessionsPercent != null) {
            writer.encodeNullableElement(descriptor, 0, DoubleValueSerializer.INSTANCE, recordSessionsPercent);
        }

        if (writer.shouldEncodeDefaults(descriptor) || recordingEventTriggers != null) {
            writer.encodeNullableElement(descriptor, 1, childSerializers[1], recordingEventTriggers);
        }

        writer.endStructure(descriptor);
    }
}
