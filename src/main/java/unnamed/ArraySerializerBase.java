package unnamed;

import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.ser.ContainerSerializer;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.core.type.WritableTypeId;

import java.lang.reflect.Modifier;

/**
 * Base class for serializers that deal with array types.
 * Contains support for a value {@link TypeSerializer} and for
 * single-element array unwrapping.
 */
public abstract class ArraySerializerBase
    extends ContainerSerializer implements ContextualSerializer
{
    /**
     * Element type for determining serializer to use, if type (and not dynamic runtime type)
     * should be used.
     */
    public final ArgumentType type;

    /**
     * If element type cannot be statically determined, mapping from
     * runtime type to serializer is handled using this object
     */
    public LayoutHelper dynamicSerializers;

    /**
     * Resolved setting of the WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED feature, if any.
     */
    public final Boolean unwrapSingle;

    /**
     * Value serializer to use, if it can be statically determined
     */
    public final SerializerWithTypeId valueSerializer;

    /**
     * Property being serialized, if any.
     */
    public final BeanProperty property;

    /**
     * Blueprint instance of type serializer to propagate
     */
    public final TypeSerializer valueTypeSerializer;

    /**
     * Setting for resolved static typing
     */
    public final boolean staticTyping;

    public ArraySerializerBase(Class cls, ArgumentType t,
                                  boolean staticTyping, TypeSerializer vts, SerializerWithTypeId valueSer)
    {
        super(cls, 0);

        type = t;
        // A final element class cannot have runtime subtypes, so static typing is forced on for
        // it.
        this.staticTyping = staticTyping || (t != null && Modifier.isFinal(t.rawClass.getModifiers()));
        valueTypeSerializer = vts;
        property = null;
        valueSerializer = valueSer;
        // Starts with no cached per-type serializers; findDynamicSerializer fills this lazily.
        dynamicSerializers = NullSerializers.INSTANCE;
        // Null means no per-property override of single-element unwrapping.
        unwrapSingle = null;
    }

    public ArraySerializerBase(ArraySerializerBase src,
                                  BeanProperty property, TypeSerializer vts, SerializerWithTypeId valueSerializer,
                                  Boolean unwrapSingle) {
        // Element type, static typing and the dynamic cache carry over from src; only contextual
        // settings change.
        super(src.handledType, 0);
        type = src.type;
        staticTyping = src.staticTyping;
        valueTypeSerializer = vts;
        this.property = property;
        this.valueSerializer = valueSerializer;
        dynamicSerializers = src.dynamicSerializers;
        this.unwrapSingle = unwrapSingle;
    }

    /**
     * Fluent factory for creating a contextual instance.
     */
    public abstract ArraySerializerBase withResolved(BeanProperty prop,
                                                           TypeSerializer vts, SerializerWithTypeId elementSerializer, Boolean unwrapSingle);

    @Override
    public final SerializerWithTypeId createContextual(RequestSpec serializers, BeanProperty property)
    {
        // First: may have an override for Object (or primitive wrapper) serializer:
        TypeSerializer vts = valueTypeSerializer;
        // The type serializer is specialised for the property before any comparison below.
        if (vts != null) {
            vts = vts.forProperty(property);
        }
        SerializerWithTypeId ser = null;
        // Annotation overrides are only looked up when there is a property with a member.
        if (property != null) {
            AnnotationIntrospector intr = serializers.config.getAnnotationIntrospector();
            AbstractMemberWrapper m = property.getMember();
            if (m != null) {
                Object serDef = intr.findContentSerializer(m);
                if (serDef != null) {
                    ser = serializers.serializerInstance(m, serDef);
                }
            }
        }
        Boolean unwrapSingle = null;
        FormatValue format = SerializerUtils.findFormatOverrides(serializers,
                property, handledType);
        if (format != null) {
            unwrapSingle = format.getFeature(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        }
        // An annotated serializer takes precedence over the configured valueSerializer.
        ser = SerializerUtils.findContextualValueSerializer(serializers, property, ser == null ? valueSerializer : ser);
        if (ser == null) { // not yet resolved
            ArgumentType vt = type;
            if (vt != null) {
                // Resolve statically only when typing is static and the type has no dynamic part;
                // otherwise ser stays null and elements are resolved per runtime type.
                if (staticTyping && !vt.hasDynamicType()) {
                    ser = serializers.findValueSerializer(vt, property);
                }
            }
        }
        // Returns this when nothing differs, so an unchanged serializer is not copied.
        if ((ser != valueSerializer) || (property != this.property) || (valueTypeSerializer != vts)
                || (unwrapSingle != this.unwrapSingle)) {
            return withResolved(property, vts, ser, unwrapSingle);
        }
        return this;
    }

    /**
     * Looks up the serializer for the given type in the given map and keeps
     * the resulting map if it differs from the one passed in.
     */
    public final SerializerWithTypeId findDynamicSerializer(LayoutHelper map, ArgumentType elemList, RequestSpec serializers)
    {
        // The lookup may return a different map; it replaces the field so later calls reuse the
        // cached entry.
        RemoteConfigLoader resultPair = map.createLayoutHolder(elemList, serializers, property);
        // New map? Must replace
        if (map != resultPair.secondary) {
            dynamicSerializers = (LayoutHelper) resultPair.secondary;
        }
        return (SerializerWithTypeId) resultPair.primary;
    }

    @Override
    public final void serializeWithType(Object value, JsonGenerator g, RequestSpec ctxt,
                                        TypeSerializer typeSer)
    {
        // Current value is set before the type prefix is written.
        g.setCurrentValue(value);
        WritableTypeId typeIdDef = typeSer.writeTypePrefix(g,
                typeSer.createTypeId(JsonToken.START_ARRAY, value));
        // Elements go between prefix and suffix so the type id wraps the whole array.
        serializeFields(value, g, ctxt);
        typeSer.writeTypeSuffix(g, typeIdDef);
    }

    /**
     * Actual serialization part of the serialize call.
     */
    public abstract void serializeFields(Object value, JsonGenerator g, RequestSpec ctxt);
}
