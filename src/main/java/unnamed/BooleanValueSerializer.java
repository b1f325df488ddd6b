/*
 * Adapts a boolean for serialization as a number, and keeps the boolean's kind by passing the
 * primitive class to the superclass for true and the boxed class for false. createContextual
 * checks the requested format and switches to BooleanLiteralSerializer when the requested shape is
 * not numeric.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

public final class BooleanValueSerializer extends ScalarValueSerializer implements ContextAwareSerializer {
    private static final long serialVersionUID = 1;
    public final boolean value;

    public BooleanValueSerializer(boolean z) {
        super(z ? boolean.class : Boolean.class);
        this.value = z;
    }

    @Override
    public final SerializerWithTypeId createContextual(RequestSpec requestSpec, PropertyInfo property) {
        FormatSettings format = FormatOverrides.find(requestSpec, property, Boolean.class);
        // With no format found, or a numeric shape, this serializer keeps writing numbers.
        if (format != null && !format.shape.isNumeric()) {
            return new BooleanLiteralSerializer(this.value);
        }
        return this;
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, RequestSpec requestSpec) {
        // Only Boolean.FALSE gives 0; true, null or any other object gives 1.
        jsonGenerator.writeNumber(!Boolean.FALSE.equals(obj) ? 1 : 0);
    }

    @Override
    public final void serializeWithType(Object obj, JsonGenerator jsonGenerator, RequestSpec requestSpec, HttpResponse httpResponse) {
        // Here only Boolean.TRUE writes true, so null or a non-Boolean writes false.
        jsonGenerator.writeBoolean(Boolean.TRUE.equals(obj));
    }
}
