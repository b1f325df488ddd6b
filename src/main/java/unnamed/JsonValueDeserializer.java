/*
 * Deserializes a JSON value of any shape according to the current token. It hands objects, arrays
 * and scalars to the matching inherited helper, passing the context config's valueType. Null input
 * maps to NullConstants.NULL_VALUE. INSTANCE is the shared deserializer built for NodeValue with a
 * null Boolean flag.
 */
package unnamed;

public final class JsonValueDeserializer extends BaseDeserializer {
    public static final JsonValueDeserializer INSTANCE = new JsonValueDeserializer(NodeValue.class, null);

    public JsonValueDeserializer(Class cls, Boolean bool) {
        super(cls, bool);
    }

    @Override
    public final Object getNullValue(DecodingContext decodingContext) {
        return NullConstants.NULL_VALUE;
    }

    @Override
    public final Object deserialize(JsonReader jsonReader, DecodingContext decodingContext) {
        DeserializerRegistry deserializerRegistry = decodingContext.config;
        int currentTokenId = jsonReader.currentTokenId();
        // Token 1 starts an object, token 3 an array; anything else is a scalar
        if (currentTokenId != 1) {
            if (currentTokenId != 3) {
                return deserializeScalar(jsonReader, decodingContext, deserializerRegistry.valueType);
            }
            return deserializeArray(jsonReader, decodingContext, deserializerRegistry.valueType);
        }
        return deserializeObject(jsonReader, decodingContext, deserializerRegistry.valueType);
    }
}
