/*
 * Hands out the single RecordingSettingsSerializer instance as the RecordingSettings serializer.
 */
package unnamed;

public final class SerializerProvider2 {
    public final qo5<RecordingSettings> serializer() {
        return RecordingSettingsSerializer.INSTANCE;
    }
}
