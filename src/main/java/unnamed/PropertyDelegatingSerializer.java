/*
 * Serializes one property by reading its value through a PropertyAccessor and handing that value
 * to a delegate serializer. createContextual tries to fix the delegate once, from a static type or
 * else from the accessor's type. It checks the provider's cache, then the factory, then the
 * provider, and last uses an unknown-type serializer. When no delegate is fixed, each serialize
 * call looks one up from the value's runtime class. Instances are never changed: contextualizing
 * returns either this or a new instance.
 */
package unnamed;

import com.fasterxml.jackson.annotation.PropertyAccessor;

public final class PropertyDelegatingSerializer extends BaseSerializer implements ContextualProvider, ResultCallback10 {

    public final PropertyAccessor accessor;
    public final ArgumentType type;
    public final SerializerWithTypeId serializer;

    public PropertyDelegatingSerializer(PropertyAccessor prop, ArgumentType staticTyping, SerializerWithTypeId ser) {
        super(staticTyping);
        accessor = prop;
        type = staticTyping;
        serializer = ser;
    }

    @Override
    public final SerializerWithTypeId createContextual(RequestSpec provider, PropertyContext property) {
        PropertyAccessor prop = accessor;
        SerializerWithTypeId ser = serializer;
        ArgumentType maybeStaticType = type;

        // An existing delegate is kept; resolution only runs when none was supplied.
        if (ser == null) {
            // Without a declared type, fall back to the accessor's type
            if (maybeStaticType == null) {
                provider.getTypeFactory();
                maybeStaticType = prop.getType();
            }
            // An unknown type leaves the delegate null, so the lookup is put off until serialize
            // time, when the runtime class is known.
            if (!maybeStaticType.isUnknownType()) {
                ResultCache serializerCache = provider.serializerCache;
                ser = serializerCache.getCachedSerializer(maybeStaticType);
                if (ser == null) {
                    SerializerStorage store = provider.factory;
                    ser = store.findSerializerForType(maybeStaticType);
                    if (ser == null) {
                        ser = provider.findSerializerByType(maybeStaticType);
                        if (ser == null) {
                            ser = provider.createUnknownSerializer(maybeStaticType.rawClass);
                        }
                    }
                }
            }
        }

        // Lets the delegate adapt to this property, which may produce a different serializer
        // instance.
        if (ser instanceof ContextualProvider) {
            ser = provider.resolveContextual(ser, property);
        }

        // When neither the delegate nor the type changed, this instance is reused instead of
        // allocating a copy.
        if (ser == serializer && maybeStaticType == type) {
            return this;
        }
        ClassUtils.verifyMethod(PropertyDelegatingSerializer.class, this, "withDelegate");
        return new PropertyDelegatingSerializer(prop, maybeStaticType, ser);
    }

    @Override
    public final void onResult(RequestSpec provider) {
        // Forwards the callback only when the delegate implements ResultCallback10 too; otherwise
        // nothing happens.
        final SerializerWithTypeId ser = serializer;
        if (ser != null) {
            if (ser instanceof ResultCallback10) {
                ((ResultCallback10) ser).onResult(provider);
            }
        }
    }

    @Override
    public final boolean isEmpty(RequestSpec prov, Object value) {
        // Emptiness is judged on the property value, not the bean. A null value counts as empty,
        // and without a delegate any non-null value counts as non-empty.
        value = accessor.getValue(value);
        if (value == null) {
            return true;
        }
        final SerializerWithTypeId ser = serializer;
        return (ser == null) ? false : ser.isEmpty(prov, value);
    }

    @Override
    public final void serialize(Object bean, JsonOutput gen, RequestSpec provider) {
        Object value = accessor.getValue(bean);
        if (value == null) {
            // Null values are written as JSON null, and no delegate is looked up for them.
            provider.writeNullValue(gen);
        } else {
            SerializerWithTypeId ser = serializer;
            if (ser == null) {
                ser = findValueSerializer(provider, value);
            }
            ser.serialize(value, gen, provider);
        }
    }

    @Override
    public final void serializeWithType(Object bean, JsonOutput gen, RequestSpec provider, HttpResponse typeSer) {
        Object value = accessor.getValue(bean);
        if (value == null) {
            // A null property is written as a plain null, with no type id attached.
            provider.writeNullValue(gen);
            return;
        }

        SerializerWithTypeId ser = serializer;
        if (ser == null) {
            ser = findValueSerializer(provider, value);
        }
        // The type serializer is passed through unchanged, so the delegate decides how the type id
        // is written.
        ser.serializeWithType(value, gen, provider, typeSer);
    }

    /**
     * Resolves by the value's runtime class. It tries the class-keyed cache, a custom serializer
     * from the factory, the factory by constructed type, the provider by class, and finally an
     * unknown-type serializer. The first non-null result wins.
     */
    public static SerializerWithTypeId findValueSerializer(RequestSpec provider, Object value) {
        final Class<?> clazz = value.getClass();
        final SerializerStorage factory = provider.factory;
        ResultCache serializerCache = provider.serializerCache;
        SerializerWithTypeId ser = serializerCache.getCachedSerializerForClass(clazz);
        if (ser == null) {
            ser = factory.findCustomSerializer(clazz);

            if (ser == null) {
                ArgumentType clazzType = provider.typeFactory.constructType(clazz);
                ser = factory.findSerializerForType(clazzType);
                if (ser == null) {
                    ser = provider.findSerializerByClass(clazz);
                    if (ser == null) {
                        ser = provider.createUnknownSerializer(clazz);
                    }
                }
            }

        }
        return ser;
    }
}
