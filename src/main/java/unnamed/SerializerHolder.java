/*
 * Returns the shared MapSerializer2 instance as this type's serializer.
 */
package unnamed;

public final class SerializerHolder {
    public final ObservableValue<SerializablePayload> serializer() {
        return MapSerializer2.INSTANCE;
    }
}
