/*
 * Writes an object as the value returned by one accessor member instead of as the object itself.
 * serialize calls the accessor on the bean and writes the result, or a null, using a serializer
 * fixed in advance or one looked up from the result's runtime class. createContextual resolves
 * that serializer once the property is known and returns a new instance when anything changes,
 * since all fields are final. serializeWithType wraps the value in type information whose id is
 * taken from the bean.
 */
package unnamed;

import java.lang.reflect.Modifier;

public final class JsonValueMethodSerializer extends SerializerBase implements ContextualSerializable {

    public final AbstractMemberWrapper accessor;

    /**
     * Null until resolved; while it is null, the serializer is looked up from each value's runtime
     * class on every call.
     */
    public final SerializerWithTypeId valueSerializer;

    public final PropertyInfo typeSerializer;

    /**
     * When true and valueSerializer is set, serializeWithType writes the type prefix itself and
     * serializes the value plainly.
     */
    public final boolean staticTyping;

    public JsonValueMethodSerializer(AbstractMemberWrapper accessor, SerializerWithTypeId valueSer) {
        super(accessor.getType());
        this.accessor = accessor;
        this.valueSerializer = valueSer;
        this.typeSerializer = null;
        this.staticTyping = true;
    }

    /**
     * Copy constructor used by createContextual; it keeps the accessor and the handled type,
     * falling back to Object when that type is unset.
     */
    public JsonValueMethodSerializer(JsonValueMethodSerializer source, PropertyInfo typeSer, SerializerWithTypeId valueSer, boolean staticTyping) {
        super((source.handledType == null) ? Object.class : source.handledType);
        this.accessor = source.accessor;
        this.valueSerializer = valueSer;
        this.typeSerializer = typeSer;
        this.staticTyping = staticTyping;
    }

    @Override
    public SerializerWithTypeId createContextual(RequestSpec prov, PropertyInfo property)
    {
        boolean staticTyp = staticTyping;
        PropertyInfo typeSer = this.typeSerializer;
        SerializerWithTypeId ser = valueSerializer;

        if (ser == null) {
            ArgumentType type = accessor.getType();
            // A serializer is fixed in advance only when static typing is on or the declared class
            // is final, since a final class has no subclass values; otherwise this instance is
            // returned and the lookup happens per value.
            if (prov.config.isEnabled(TypingFeature.USE_STATIC_TYPING)
                    || Modifier.isFinal(type.rawClass.getModifiers())) {
                SerializerWithTypeId contextualSer = prov.findContextualSerializer(type, property);
                Class cls = type.rawClass;
                boolean primitive = cls.isPrimitive();
                // For example, a final String return type whose resolved serializer is the default
                // one sets forceStatic to true, while a final custom class leaves it false.
                boolean forceStatic = false;
                // simple values written by their default serializer need no type information
                if (primitive ? cls == int.class || cls == boolean.class || cls == double.class
                        : cls == String.class || cls == Integer.class || cls == Boolean.class || cls == Double.class) {
                    forceStatic = SerializerChecks.isDefaultSerializer(contextualSer);
                }
                // A new instance is made only when the property, the serializer or the static flag
                // differs, so contextualising again with the same inputs returns this.
                if (typeSer != property || ser != contextualSer || forceStatic != staticTyp) {
                    return new JsonValueMethodSerializer(this, property, contextualSer, forceStatic);
                }
            }
        } else {
            SerializerWithTypeId contextualSer = prov.contextualize(ser, property);
            if (typeSer != property || ser != contextualSer) {
                return new JsonValueMethodSerializer(this, property, contextualSer, staticTyp);
            }
        }
        return this;
    }

    @Override
    public void serialize(Object bean, JsonOutput gen, RequestSpec prov)
    {
        AbstractMemberWrapper member = accessor;
        try {
            Object value = member.invokeRaw(bean);

            if (value == null) {
                prov.writeNull(gen);
                return;
            }
            // Without a resolved serializer, each value's own class picks one, so a String and an
            // Integer returned by the same accessor get different serializers.
            SerializerWithTypeId ser = valueSerializer;
            (ser == null ? prov.findValueSerializer(value.getClass(), typeSerializer) : ser).serialize(value, gen, prov);
            return;
        } catch (Exception e) {
            // Failures while invoking the accessor or writing are wrapped together with the bean
            // and a path element made of the member name plus "()".
            SerializerBase.wrapAndThrow(prov, e, bean, member.getName() + "()");
            throw null;
        }
    }

    @Override
    public void serializeWithType(Object bean, JsonOutput gen, RequestSpec prov, TypeIdWriter typeWriter)
    {
        AbstractMemberWrapper member = accessor;
        try {
            Object value = member.invokeRaw(bean);

            if (value == null) {
                prov.writeNull(gen);
                return;
            }
            SerializerWithTypeId ser = valueSerializer;
            // With no fixed serializer, the looked-up serializer handles the type itself; with a
            // fixed serializer and static typing, the prefix and suffix are written here around a
            // plain serialize call.
            if (ser == null) {
                ser = prov.findPropertyValueSerializer(value.getClass(), typeSerializer);
            } else if (staticTyping) {
                TypeIdResult prefix = typeWriter.writeTypePrefix(gen,
                        typeWriter.typeIdPrefix(TokenType.VALUE_STRING, bean));
                ser.serialize(value, gen, prov);
                typeWriter.writeTypeSuffix(gen, prefix);
                return;
            }
            // FixedValueAdapter pairs typeWriter with bean and is passed to the value serializer
            // in place of the raw typeWriter.
            ser.serializeWithType(value, gen, prov, new FixedValueAdapter(typeWriter, bean));
            return;
        } catch (Exception e) {
            SerializerBase.wrapAndThrow(prov, e, bean, member.getName() + "()");
            throw null;
        }
    }

    @Override
    public String toString() {
        return "(@JsonValue serializer for method "+accessor.getDeclaringClass()
            +"#"+accessor.getName()+")";
    }
}
