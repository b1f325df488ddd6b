/*
 * Base for serializers that write one handled type. Subclasses supply handledType and serialize,
 * and the defaults report no object ids and no type-id support.
 */
package unnamed;

public abstract class SerializerWithTypeId implements Serializable2 {
    public SerializerWithTypeId() {
    }

    public SerializerWithTypeId(int i) {
    }

    public abstract Class handledType();

    public abstract void serialize(Object value, ge5 generator, RequestSpec provider);

    public boolean usesObjectIds() {
        return false;
    }

    public boolean isTypeIdPresent() {
        // True only for instances of TypeIdSerializer.
        return this instanceof TypeIdSerializer;
    }

    public boolean canSerializeTypeIds(RequestSpec provider, Object bean) {
        return false;
    }

    public void serializeWithType(Object value, ge5 g, RequestSpec provider, yab typeSer) {
        // The message names the handled type, or the value's runtime class when handledType is
        // null, along with this serializer's class.
        Class<?> t = handledType();
        if (t == null) {
            t = value.getClass();
        }
        provider.W(t, StringUtils.concat("Type id handling not implemented for type ", t.getName(), " (by serializer of type ", getClass().getName(), ")"));
        throw null;
    }

    public SerializerWithTypeId forProperty(PropertyNameMapper writer) {
        // Returns the same serializer for every property.
        return this;
    }
}
