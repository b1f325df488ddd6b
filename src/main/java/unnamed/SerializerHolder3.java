/*
 * Returns the PayloadSerializer singleton as the TypeSerializer for SerializedPayload.
 */
package unnamed;

import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

public final class SerializerHolder3 {
    public final TypeSerializer<SerializedPayload> serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
