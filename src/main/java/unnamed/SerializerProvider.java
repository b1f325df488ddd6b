/*
 * Returns the shared PageEventSerializer.INSTANCE as the serializer for PageEvent.
 */
package unnamed;

public final class SerializerProvider {

    public final ObservableValue<PageEvent> serializer() {
        return PageEventSerializer.INSTANCE;
    }
}
