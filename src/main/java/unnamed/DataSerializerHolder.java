/*
 * Returns the RecordingEventTriggerSerializer singleton as the serializer for
 * RecordingEventTrigger.
 */
package unnamed;

public final class DataSerializerHolder {

    public final KSerializer<RecordingEventTrigger> serializer() {
        return RecordingEventTriggerSerializer.INSTANCE;
    }
}
