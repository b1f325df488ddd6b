/*
 * Jackson serializer for Object[] values. resolveContextual makes per-property copies carrying a
 * resolved element serializer, a property-bound valueTypeDeserializer and a single-element unwrap
 * override. serialize uses that override to decide whether a one-element array is written bare.
 * serializeContents takes one of three paths: a fixed element serializer, a per-class lookup with
 * type information, or a per-class lookup that specializes the declared element type.
 * dynamicSerializers is mutable state shared across calls: it is replaced whenever a lookup adds a
 * serializer for a new runtime class, so later elements and calls reuse it.
 */
package unnamed;

import com.fasterxml.jackson.databind.ser.ContainerSerializer;
import com.fasterxml.jackson.core.JsonGenerator;

public final class ObjectArraySerializer extends ArraySerializerSupport {
    /**
     * Declared component type; the untyped dynamic path narrows it to each element's runtime class
     * when it has generic types.
     */
    public final ArgumentType elementType;
    /**
     * Passed to serializeWithType for every non-null element when set, and rebound to the property
     * in resolveContextual.
     */
    public final HttpResponse valueTypeDeserializer;
    /**
     * Filled from the constructor's staticTyping argument; resolveContextual uses it to look up a
     * serializer for a non-Object elementType up front.
     */
    public final boolean unwrapSingle;
    /**
     * Starts as EmptySerializerMap.INSTANCE and is replaced, never edited, when a new runtime
     * class gets a serializer.
     */
    public LayoutHelper dynamicSerializers;
    /**
     * When non-null, used for every non-null element whatever its runtime class, bypassing
     * dynamicSerializers.
     */
    public final SerializerWithTypeId elementSerializer;

    public ObjectArraySerializer(ArgumentType arrayType, boolean staticTyping, HttpResponse vts, SerializerWithTypeId elemSerializer) {
        // Registers Object[] as the handled type that resolveContextual passes to the format
        // lookup.
        super(Object[].class);
        this.elementType = arrayType;
        this.unwrapSingle = staticTyping;
        this.valueTypeDeserializer = vts;
        this.dynamicSerializers = EmptySerializerMap.INSTANCE;
        this.elementSerializer = elemSerializer;
    }

    /**
     * Copy for a property: elementType, the static-typing flag and the cached dynamicSerializers
     * carry over, while the property, type serializer, element serializer and unwrap override are
     * replaced.
     */
    public ObjectArraySerializer(ObjectArraySerializer src, PropertyHandle property, HttpResponse vts, SerializerWithTypeId elementSerializer, Boolean unwrapSingle) {
        super(src, property, unwrapSingle);
        this.elementType = src.elementType;
        this.valueTypeDeserializer = vts;
        this.unwrapSingle = src.unwrapSingle;
        this.dynamicSerializers = src.dynamicSerializers;
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final SerializerWithTypeId resolveContextual(RequestSpec serializers, PropertyHandle property) {
        Boolean unwrapSingle;
        HttpResponse typeSer = this.valueTypeDeserializer;
        if (typeSer != null) {
            typeSer = typeSer.forProperty(property);
        }
        SerializerWithTypeId ser = null;
        // A serializer named by an annotation on the property's member takes precedence over the
        // current elementSerializer.
        if (property != null) {
            AnnotatedMemberRef ann = property.getMember();
            SerializerIntrospector intr = serializers.config.getIntrospector();
            if (ann != null) {
                Object serDef = intr.findSerializerDefinition(ann);
                if (serDef != null) {
                    ser = serializers.serializerInstance(ann, serDef);
                }
            }
        }
        FormatSettings format = SerializerSupport.findFormat(serializers, property, this.handledType);
        // Null means no per-property setting, so serialize falls back to the global
        // SerializeFeature at write time.
        if (format != null) {
            unwrapSingle = format.getFeature(FormatFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        } else {
            unwrapSingle = null;
        }
        SerializerWithTypeId currSer = this.elementSerializer;
        SerializerWithTypeId newSer = SerializerSupport.findConvertingSerializer(serializers, property, ser == null ? currSer : ser);
        // Only when static typing is on and the declared element type is not Object is a
        // serializer fixed ahead of time; otherwise elements are resolved per runtime class.
        if (newSer == null && this.elementType != null && this.unwrapSingle && !this.elementType.isObjectType()) {
            newSer = serializers.findSerializerForType(this.elementType, property);
        }
        // Returns this when the property, element serializer, type serializer and unwrap override
        // are all reference-identical, so repeated resolution creates no new instance.
        if (this.property == property && newSer == currSer && valueTypeDeserializer == typeSer && unwrapSingleOverride == unwrapSingle) {
            return this;
        }
        return new ObjectArraySerializer(this, property, typeSer, newSer, unwrapSingle);
    }

    @Override
    public final boolean isEmpty(RequestSpec provider, Object value) {
        // Only a zero-length array counts as empty; an array holding only nulls does not.
        return ((Object[]) value).length == 0;
    }

    @Override
    public final void serialize(Object value, JsonGenerator gen, RequestSpec provider) {
        Object[] value2 = (Object[]) value;
        int len = value2.length;
        // A one-element array is written bare when the override is TRUE, or when it is null and
        // the global feature is on; FALSE always keeps it wrapped. For example ["x"] with
        // unwrapping becomes "x".
        if (len == 1) {
            boolean unwrap = false;
            if (unwrapSingleOverride == null) {
                if (provider.config.isEnabled(SerializeFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) {
                    unwrap = true;
                }
            } else if (unwrapSingleOverride != Boolean.TRUE) {
                unwrap = false;
            } else {
                unwrap = true;
            }
            if (unwrap) {
                serializeContents(value2, gen, provider);
                return;
            }
        }
        // All other lengths, including 0, have their contents placed between gen.x0() and gen.t().
        gen.x0();
        serializeContents(value2, gen, provider);
        gen.t();
    }

    @Override
    public final ContainerSerializer withValueTypeSerializer(HttpResponse vts) {
        // Built through the base constructor, so the property, unwrap override and cached
        // dynamicSerializers are not carried over.
        return new ObjectArraySerializer(this.elementType, this.unwrapSingle, vts, this.elementSerializer);
    }

    @Override
    public final SerializerWithTypeId withResolved(PropertyHandle property, Boolean unwrapSingle) {
        return new ObjectArraySerializer(this, property, this.valueTypeDeserializer, this.elementSerializer, unwrapSingle);
    }

    @Override
    public final void serializeNoTypeId(Object value, JsonGenerator gen, RequestSpec provider) {
        // Writes the elements without the surrounding x0/t calls.
        serializeContents((Object[]) value, gen, provider);
    }

    public final void serializeContents(Object[] value, JsonGenerator jgen, RequestSpec provider) {
        SerializerWithTypeId ser;
        int len = value.length;
        // An empty array writes nothing here.
        if (len != 0) {
            int i = 0;
            Object elem = null;
            if (this.elementSerializer != null) {
                int len2 = value.length;
                try {
                    SerializerWithTypeId ser2 = this.elementSerializer;
                    HttpResponse typeSer = this.valueTypeDeserializer;
                    while (i < len2) {
                        elem = value[i];
                        // Null elements always go to provider.writeNullValue and never reach an
                        // element serializer.
                        if (elem == null) {
                            provider.writeNullValue(jgen);
                        } else if (typeSer == null) {
                            ser2.serialize(elem, jgen, provider);
                        } else {
                            ser2.serializeWithType(elem, jgen, provider, typeSer);
                        }
                        i++;
                    }
                    return;
                } catch (Exception e) {
                    SerializerSupport.wrapAndThrow(provider, e, elem, i);
                    throw null;
                }
            }
            PropertyHandle prop = this.property;
            HttpResponse typeSer2 = this.valueTypeDeserializer;
            if (typeSer2 != null) {
                int len3 = value.length;
                try {
                    LayoutHelper serializers = this.dynamicSerializers;
                    while (i < len3) {
                        elem = value[i];
                        if (elem == null) {
                            provider.writeNullValue(jgen);
                        } else {
                            Class<?> cc = elem.getClass();
                            // Cache miss: the serializer found for the runtime class is added, and
                            // the field changes only if withSerializer returned a different map.
                            ser = serializers.serializerFor(cc);
                            if (ser == null) {
                                ser = provider.findSerializerForClass(cc, prop);
                                LayoutHelper serializers2 = serializers.withSerializer(cc, ser);
                                if (serializers != serializers2) {
                                    this.dynamicSerializers = serializers2;
                                }
                            }
                            ser.serializeWithType(elem, jgen, provider, typeSer2);
                        }
                        i++;
                    }
                    return;
                } catch (Exception e2) {
                    SerializerSupport.wrapAndThrow(provider, e2, elem, i);
                    throw null;
                }
            }
            try {
                LayoutHelper serializers3 = this.dynamicSerializers;
                while (i < len) {
                    elem = value[i];
                    if (elem == null) {
                        provider.writeNullValue(jgen);
                    } else {
                        Class<?> cc2 = elem.getClass();
                        ser = serializers3.serializerFor(cc2);
                        if (ser == null) {
                            // This path dereferences elementType, so it must be set whenever
                            // neither elementSerializer nor valueTypeDeserializer is present.
                            ArgumentType arr = this.elementType;
                            if (arr.hasGenericTypes()) {
                                // findAndAddSerializer returns both the enlarged map and the
                                // serializer, for the declared type narrowed by
                                // provider.specializeType to the runtime class cc2.
                                SerializerLookup result = serializers3.findAndAddSerializer(provider.specializeType(arr, cc2), provider, prop);
                                LayoutHelper serializers4 = (LayoutHelper) result.map;
                                if (serializers3 != serializers4) {
                                    this.dynamicSerializers = serializers4;
                                }
                                ser = (SerializerWithTypeId) result.serializer;
                            } else {
                                ser = provider.findSerializerForClass(cc2, prop);
                                LayoutHelper serializers5 = serializers3.withSerializer(cc2, ser);
                                if (serializers3 != serializers5) {
                                    this.dynamicSerializers = serializers5;
                                }
                            }
                        }
                        ser.serialize(elem, jgen, provider);
                    }
                    i++;
                }
            } catch (Exception e3) {
                SerializerSupport.wrapAndThrow(provider, e3, elem, i);
                throw null;
            }
        }
    }
}
