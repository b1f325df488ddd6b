/*
 * Returns the shared SessionPositionSerializer instance for SessionPosition values.
 */
package unnamed;

public final class SerializerProvider3
{
    public final ObservableValue<SessionPosition> serializer() {
        return SessionPositionSerializer.INSTANCE;
    }
}
