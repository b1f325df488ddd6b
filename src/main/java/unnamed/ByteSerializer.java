/*
 * Kotlinx serializer for one byte: reads it with decodeByte, writes any Number narrowed to a byte,
 * and is described as kotlin.Byte.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final BooleanDescriptor descriptor =
            new BooleanDescriptor("kotlin.Byte", PrimitiveKind.BYTE);

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeByte();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // byteValue keeps the low eight bits, so 300 is written as 44.
        encoder.encodeByte(((Number) value).byteValue());
    }
}
