/*
 * Serializes a Map.Entry as a JSON object with a single field: the key goes through a key
 * serializer, and the value goes through a fixed value serializer or one found by its runtime
 * class. createContextual resolves both serializers from member annotations and the property's
 * content inclusion. It returns a new writer carrying them and the chosen suppression settings,
 * which writeEntry and isEmpty then apply. Serializers found per runtime class are cached in
 * dynamicSerializers, and the field is swapped for the map that newWith or
 * findAndAddSecondarySerializer returns. withValueTypeSerializer gives a copy that differs only in
 * its type serializer.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.util.Map;

public final class MapEntryWriter extends ContainerSerializerBase implements Contextualizable {
    /**
     * Despite its name, this holds the key ArgumentType. It is used only to look up a key
     * serializer when neither an annotation nor keySer supplies one.
     */
    public final ArgumentType keySerializer;
    /**
     * When true and the value type is not Object, createContextual looks up a value serializer
     * from valueType at once instead of per runtime class.
     */
    public final boolean forceTyping;
    public SerializerWithTypeId keySer;
    public SerializerWithTypeId valueSer;
    public final ArgumentType valueType;
    /**
     * Cache of value serializers keyed by runtime class. It starts as EmptySerializerMap.INSTANCE
     * and is reassigned whenever a lookup returns a different map.
     */
    public LayoutHelper dynamicSerializers;
    public final PropertyRef beanProperty;
    /**
     * When true, writeEntry skips entries with a null value and isEmpty reports them as empty.
     */
    public final boolean suppressNulls;
    public final HttpResponse typeSerializer;
    /**
     * Null means no value suppression. InclusionMode.NON_EMPTY means values that their serializer
     * calls empty are skipped. Any other object means values equal to it are skipped.
     */
    public final Object suppressableValue;

    /**
     * Copy constructor used by createContextual: it keeps the source's types, type serializer,
     * cache and property, and takes the resolved serializers and suppression settings.
     */
    public MapEntryWriter(MapEntryWriter source, SerializerWithTypeId keySer, SerializerWithTypeId valueSer, Object suppressableValue, boolean suppressNulls) {
        super(Map.class, 0);
        this.keySerializer = source.keySerializer;
        this.valueType = source.valueType;
        this.forceTyping = source.forceTyping;
        this.typeSerializer = source.typeSerializer;
        this.keySer = keySer;
        this.valueSer = valueSer;
        this.dynamicSerializers = source.dynamicSerializers;
        this.beanProperty = source.beanProperty;
        this.suppressableValue = suppressableValue;
        this.suppressNulls = suppressNulls;
    }

    /**
     * keySer and valueSer start null here. writeEntry falls back to a runtime lookup for a null
     * valueSer, but for a non-null key it calls keySer directly.
     */
    public MapEntryWriter(ArgumentType type, ArgumentType keyType, ArgumentType valueType, boolean forceTyping, HttpResponse typeSerializer, PropertyRef property) {
        super(type);
        this.keySerializer = keyType;
        this.valueType = valueType;
        this.forceTyping = forceTyping;
        this.typeSerializer = typeSerializer;
        this.dynamicSerializers = EmptySerializerMap.INSTANCE;
        this.beanProperty = property;
        this.suppressableValue = null;
        this.suppressNulls = false;
    }

    /**
     * Key serializer order is annotation first, then the existing keySer, then one found for the
     * key type. Value serializer order is annotation first, then valueSer, then, when forceTyping
     * holds, one found from valueType. The suppression settings come from the property's content
     * inclusion when it sets one.
     */
    @Override // unnamed.Contextualizable
    public final SerializerWithTypeId createContextual(RequestSpec requestSpec, PropertyRef property) {
        SerializerWithTypeId resolvedKey;
        SerializerWithTypeId keyOverride;
        SerializerWithTypeId valueOverride;
        Object obj = null;
        boolean z;
        InclusionValue inclusion;
        InclusionMode mode;
        SerializationSettings config = requestSpec.config;
        AnnotationInspector inspector = config.getAnnotationInspector();
        // With no property there is no member, so both annotation overrides stay null.
        AbstractMemberWrapper member = property == null ? null : property.getMember();
        if (member != null) {
            Object keyDefinition = inspector.findKeySerializer(member);
            if (keyDefinition != null) {
                keyOverride = requestSpec.serializerInstance(member, keyDefinition);
            } else {
                keyOverride = null;
            }
            Object contentDefinition = inspector.findContentSerializer(member);
            if (contentDefinition != null) {
                valueOverride = requestSpec.serializerInstance(member, contentDefinition);
            } else {
                valueOverride = null;
            }
        } else {
            valueOverride = null;
            keyOverride = null;
        }
        // The annotation's content serializer wins over valueSer, and whichever is chosen is
        // passed through findContextualConvertingSerializer with the property.
        SerializerWithTypeId valueSerializer = SerializerUtils.findContextualConvertingSerializer(requestSpec, property, valueOverride == null ? this.valueSer : valueOverride);
        ArgumentType argumentType = this.valueType;
        // For a declared Object value type this stays null, and each value's serializer is found
        // later from its runtime class.
        if (valueSerializer == null && this.forceTyping && !argumentType.isJavaLangObject()) {
            valueSerializer = requestSpec.findContentValueSerializer(argumentType, property);
        }
        if (keyOverride == null) {
            keyOverride = this.keySer;
        }
        if (keyOverride == null) {
            resolvedKey = requestSpec.findKeySerializer(this.keySerializer, property);
        } else {
            // Serializers taken from an annotation or from keySer are contextualized for this
            // property, while one found by type comes from findKeySerializer already bound to it.
            resolvedKey = requestSpec.handleSecondaryContextualization(keyOverride, property);
        }
        // z starts true, so nulls are suppressed, and the mode ordinal picks the suppressable
        // value. Ordinal 1 sets only null suppression. Ordinal 2 uses NON_EMPTY for reference
        // types only. Ordinal 3 always uses NON_EMPTY. Ordinal 4 uses valueType's default value.
        // Ordinal 5 uses a filter object. Any other ordinal clears z. For example, ordinal 3 gives
        // obj NON_EMPTY and z true, so null values and values whose serializer reports empty are
        // both skipped.
        if (property != null && (inclusion = property.findPropertyInclusion(config, null)) != null && (mode = inclusion.contentInclusion) != InclusionMode.USE_DEFAULTS) {
            int ordinal = mode.ordinal();
            z = true;
            if (ordinal != 1) {
                InclusionMode nonEmpty = InclusionMode.NON_EMPTY;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                z = false;
                            } else {
                                // If no filter instance is made, obj stays null and z stays true.
                                // Otherwise the filter decides whether nulls are suppressed.
                                obj = requestSpec.includeFilterInstance(inclusion.contentFilter);
                                if (obj != null) {
                                    z = requestSpec.includeFilterSuppressNulls(obj);
                                }
                            }
                        } else {
                            obj = MatrixTransforms.defaultValueOf(argumentType);
                            if (obj != null && obj.getClass().isArray()) {
                                obj = ActionFragmentBinding.wrapArray(obj);
                            }
                        }
                    } else {
                        obj = nonEmpty;
                    }
                } else if (argumentType.isReferenceType()) {
                    obj = nonEmpty;
                }
            }
        } else {
            // With no property, no inclusion or USE_DEFAULTS, this writer's current suppression
            // settings carry over unchanged.
            obj = this.suppressableValue;
            z = this.suppressNulls;
        }
        return new MapEntryWriter(this, resolvedKey, valueSerializer, obj, z);
    }

    /**
     * A null value counts as empty only when nulls are suppressed. A non-null value counts as
     * empty only when suppressableValue is set and either the serializer reports it empty
     * (NON_EMPTY) or it equals that value.
     */
    @Override
    public final boolean isEmpty(RequestSpec requestSpec, Object obj) {
        Object value = ((Map.Entry) obj).getValue();
        if (value == null) {
            return this.suppressNulls;
        }
        Object obj2 = this.suppressableValue;
        if (obj2 != null) {
            SerializerWithTypeId serializerWithTypeId = this.valueSer;
            if (serializerWithTypeId == null) {
                Class<?> cls = value.getClass();
                // Same cache lookup as writeEntry, but without generic specialization: on a miss
                // the serializer is found by class and added to the cache.
                serializerWithTypeId = this.dynamicSerializers.serializerFor(cls);
                if (serializerWithTypeId == null) {
                    try {
                        LayoutHelper serializers = this.dynamicSerializers;
                        serializerWithTypeId = requestSpec.findClassValueSerializer(cls, this.beanProperty);
                        LayoutHelper updated = serializers.newWith(cls, serializerWithTypeId);
                        if (serializers != updated) {
                            this.dynamicSerializers = updated;
                        }
                    } catch (JsonMappingException unused) {
                        // If no serializer can be found, the entry counts as not empty.
                        return false;
                    }
                }
            }
            if (obj2 == InclusionMode.NON_EMPTY) {
                return serializerWithTypeId.isEmpty(requestSpec, value);
            }
            return obj2.equals(value);
        }
        return false;
    }

    /**
     * writeEntry may write nothing when the value is suppressed, which leaves an empty object
     * between the start and end tokens.
     */
    @Override
    public final void serialize(Object obj, JsonOutput output, RequestSpec requestSpec) {
        Map.Entry entry = (Map.Entry) obj;
        output.writeStartObject(entry);
        writeEntry(entry, output, requestSpec);
        output.writeEndObject();
    }

    /**
     * setCurrentValue runs before the type prefix is written. The prefix and suffix from the given
     * type serializer wrap the single field in place of plain start and end tokens.
     */
    @Override
    public final void serializeWithType(Object obj, JsonOutput output, RequestSpec requestSpec, HttpResponse httpResponse) {
        Map.Entry entry = (Map.Entry) obj;
        output.setCurrentValue(entry);
        TypeIdToken typeIdToken = httpResponse.writeTypePrefix(output, httpResponse.typeId(TokenKind.START_OBJECT, entry));
        writeEntry(entry, output, requestSpec);
        httpResponse.writeTypeSuffix(output, typeIdToken);
    }

    /**
     * Copy that differs from its source only in the value type serializer.
     */
    private MapEntryWriter(MapEntryWriter source, HttpResponse typeSerializer) {
        super(Map.class, 0);
        this.keySerializer = source.keySerializer;
        this.valueType = source.valueType;
        this.forceTyping = source.forceTyping;
        this.typeSerializer = typeSerializer;
        this.keySer = source.keySer;
        this.valueSer = source.valueSer;
        this.dynamicSerializers = source.dynamicSerializers;
        this.beanProperty = source.beanProperty;
        this.suppressableValue = source.suppressableValue;
        this.suppressNulls = source.suppressNulls;
    }

    @Override // unnamed.ContainerSerializerBase
    public final ContainerSerializerBase withValueTypeSerializer(HttpResponse httpResponse) {
        return new MapEntryWriter(this, httpResponse);
    }

    /**
     * A null key is written with the request's nullKeySerializer. A null value is either dropped,
     * when suppressNulls is set, or written with nullValueSerializer, and the suppressable value
     * check is not applied to it. A non-null value uses valueSer or a serializer for its runtime
     * class, taken from the cache or found and added to it.
     */
    public final void writeEntry(Map.Entry entry, JsonOutput output, RequestSpec requestSpec) {
        SerializerWithTypeId serializerWithTypeId;
        SerializerWithTypeId found;
        Object key = entry.getKey();
        SerializerWithTypeId keyWriter = key == null ? requestSpec.nullKeySerializer : this.keySer;
        Object value = entry.getValue();
        if (value == null) {
            if (this.suppressNulls) {
                return;
            }
            serializerWithTypeId = requestSpec.nullValueSerializer;
        } else {
            serializerWithTypeId = this.valueSer;
            if (serializerWithTypeId == null) {
                Class<?> cls = value.getClass();
                serializerWithTypeId = this.dynamicSerializers.serializerFor(cls);
                if (serializerWithTypeId == null) {
                    ArgumentType argumentType = this.valueType;
                    // For a generic value type the declared type is specialized to the runtime
                    // class before lookup. findAndAddSecondarySerializer returns the serializer as
                    // primary and the possibly new cache as secondary.
                    if (argumentType.hasGenericTypes()) {
                        RemoteConfigLoader result = this.dynamicSerializers.findAndAddSecondarySerializer(requestSpec.constructSpecializedType(argumentType, cls), requestSpec, this.beanProperty);
                        LayoutHelper layoutHelper = (LayoutHelper) result.secondary;
                        if (this.dynamicSerializers != layoutHelper) {
                            this.dynamicSerializers = layoutHelper;
                        }
                        found = (SerializerWithTypeId) result.primary;
                    } else {
                        found = requestSpec.findClassValueSerializer(cls, this.beanProperty);
                        LayoutHelper updated = this.dynamicSerializers.newWith(cls, found);
                        if (this.dynamicSerializers != updated) {
                            this.dynamicSerializers = updated;
                        }
                    }
                    serializerWithTypeId = found;
                }
            }
            Object obj = this.suppressableValue;
            // The value is dropped, along with its key, when the serializer reports it empty under
            // NON_EMPTY or when it equals suppressableValue.
            if (obj != null && ((obj == InclusionMode.NON_EMPTY && serializerWithTypeId.isEmpty(requestSpec, value)) || obj.equals(value))) {
                return;
            }
        }
        // The key is written before the value, so a suppressed entry leaves no key behind.
        keyWriter.serialize(key, output, requestSpec);
        HttpResponse httpResponse = this.typeSerializer;
        try {
            if (httpResponse == null) {
                serializerWithTypeId.serialize(value, output, requestSpec);
            } else {
                serializerWithTypeId.serializeWithType(value, output, requestSpec, httpResponse);
            }
        } catch (Exception e) {
            SerializerUtils.wrapAndThrow(requestSpec, e, entry, "" + key);
            throw null;
        }
    }
}
