/*
 * Turns the parser's current JSON value into plain Java objects when no target type is known.
 * Objects become insertion-ordered LinkedHashMaps, arrays become ArrayLists or, when configured,
 * Java arrays, and scalars become String, Number, Boolean or null. deserialize recurses into
 * itself for every nested value and leaves the parser on the value's last token, which is what the
 * enclosing loops rely on. The three-argument deserialize merges into an existing Map or
 * Collection unless mergeDisabled is set, and supportsUpdate reports that setting.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.util.ObjectBuffer;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Deserializer for "untyped" values.
 *<p>
 * Deserializer is able to construct following kinds of objects:
 *<ul>
 * <li>{@link java.util.List}s (or Java arrays, if so configured) for JSON Arrays
 *  </li>
 * <li>{@link java.util.Map}s for JSON Objects
 *  </li>
 * <li>{@link java.lang.String}s for JSON Strings
 *  </li>
 * <li>{@link java.lang.Number}s for JSON numbers
 *  </li>
 * <li>{@link java.lang.Boolean}s for JSON booleans
 *  </li>
 * <li><tt>null</tt> for JSON null objects
 *  </li>
 *</ul>
 */
public final class UntypedJsonDeserializer
    extends StdDeserializer
{
    private static final long serialVersionUID = 1L;

    /**
     * Shared instance with merging enabled.
     */
    public static final UntypedJsonDeserializer INSTANCE = new UntypedJsonDeserializer(false);

    /**
     * When true, supportsUpdate answers FALSE and merge calls ignore the existing value; when
     * false, supportsUpdate returns null and leaves the decision undecided.
     */
    public final boolean mergeDisabled;

    public UntypedJsonDeserializer(final boolean mergeDisabled) {
        super(Object.class);
        this.mergeDisabled = mergeDisabled;
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext ctxt)
    {
        int token = jp.getCurrentTokenId();
        switch (token) {
        case 1: // start of object
            // Advancing once either meets END_OBJECT, giving an empty map, or lands on the first
            // field name, which is the state the FIELD_NAME case expects.
            if (jp.nextToken() == JsonToken.END_OBJECT) {
                return new LinkedHashMap<String,Object>(2);
            }
            // fall through
        case 5: // field name
            {
                // The first two entries are held in locals so small objects get small maps. For
                // example, {"a":1} gives a size-2 map and {"a":1,"b":2} gives a capacity-4 map; a
                // third key switches to a default-size map and the loop.
                final String key1 = jp.getText();
                jp.nextToken();
                Object value1 = deserialize(jp, ctxt);
                // nextFieldName steps past the value just read and returns null on END_OBJECT,
                // which ends the object.
                String key2 = jp.nextFieldName();
                if (key2 == null) {
                    LinkedHashMap<String,Object> result = new LinkedHashMap<String,Object>(2);
                    result.put(key1, value1);
                    return result;
                }
                jp.nextToken();
                Object value2 = deserialize(jp, ctxt);
                String key = jp.nextFieldName();
                if (key == null) {
                    LinkedHashMap<String,Object> linked = new LinkedHashMap<>(4);
                    linked.put(key1, value1);
                    linked.put(key2, value2);
                    return linked;
                }
                LinkedHashMap<String,Object> result = new LinkedHashMap<>();
                result.put(key1, value1);
                result.put(key2, value2);
                do {
                    jp.nextToken();
                    // A repeated key overwrites the earlier value but keeps the position where it
                    // was first inserted.
                    result.put(key, deserialize(jp,  ctxt));
                    key = jp.nextFieldName();
                } while (key != null);
                return result;
            }
        case 3: // start of array
            {
                // Ok: no need to convert Lists, except if explicitly configured
                JsonToken t = jp.nextToken();
                if (t == JsonToken.END_ARRAY) {
                    if (ctxt.isEnabled(DeserializationFeature.USE_JAVA_ARRAY_FOR_JSON_ARRAY)) {
                        return EmptyValues.EMPTY_LIST;
                    }
                    return new ArrayList<Object>(2);
                }
                // In array mode, values go into leased ObjectBuffer chunks. When a chunk is full,
                // appendCompletedChunk supplies a fresh chunk and ptr restarts at 0.
                if (ctxt.isEnabled(DeserializationFeature.USE_JAVA_ARRAY_FOR_JSON_ARRAY)) {
                    ObjectBuffer buffer = ctxt.leaseObjectBuffer();
                    Object[] values = buffer.resetAndStart();
                    int ptr = 0;

                    do {
                        Object value = deserialize(jp, ctxt);
                        if (ptr >= values.length) {
                            values = buffer.appendCompletedChunk(values);
                            ptr = 0;
                        }
                        values[ptr++] = value;
                    } while (jp.nextToken() != JsonToken.END_ARRAY);
                    return buffer.j(ptr, values);
                }
                // Lists use the same size shortcut as maps: one or two elements give a capacity-2
                // ArrayList, and more go through the buffer. For example, [1,2,3] buffers 1, 2 and
                // 3, so totalSize is 3 and the result is ArrayList(3).
                Object value1 = deserialize(jp, ctxt);
                if (jp.nextToken() == JsonToken.END_ARRAY) {
                    ArrayList<Object> result = new ArrayList<Object>(2);
                    result.add(value1);
                    return result;
                }
                Object value2 = deserialize(jp, ctxt);
                if (jp.nextToken() == JsonToken.END_ARRAY) {
                    ArrayList<Object> result = new ArrayList<Object>(2);
                    result.add(value1);
                    result.add(value2);
                    return result;
                }
                ObjectBuffer buffer = ctxt.leaseObjectBuffer();
                Object[] values = buffer.resetAndStart();
                int ptr = 0;
                values[ptr++] = value1;
                values[ptr++] = value2;
                // totalSize counts across chunks, because ptr resets each time a chunk fills.
                int totalSize = ptr;
                do {
                    Object value = deserialize(jp, ctxt);
                    totalSize++;
                    if (ptr >= values.length) {
                        values = buffer.appendCompletedChunk(values);
                        ptr = 0;
                    }
                    values[ptr++] = value;
                } while (jp.nextToken() != JsonToken.END_ARRAY);
                ArrayList<Object> result = new ArrayList<>(totalSize);
                buffer.completeAndClearBuffer(values, ptr, result);
                return result;
            }
        case 12: // embedded object
            return jp.getEmbeddedObject();
        case 6: // string
            return jp.getText();
        case 7: // integral number
            // When any integer-coercion feature is enabled, _coerceIntegral chooses the type;
            // otherwise the parser's own Number type is returned.
            if (ctxt.hasSomeOfFeatures(F_MASK_INT_COERCIONS)) {
                return _coerceIntegral(jp, ctxt);
            }
            return jp.getNumberValue();
        case 8: // floating-point number
            if (ctxt.isEnabled(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)) {
                return jp.getDecimalValue();
            }
            return jp.getNumberValue();
        case 9: // true
            return Boolean.TRUE;
        case 10: // false
            return Boolean.FALSE;
        case 11: // null
            return null;
        case 2: // end of object
            // Reached when the caller already consumed the start of an empty object, so the result
            // is an empty map.
            return new LinkedHashMap<String,Object>(2);
        default:
        }
        // Every other token, END_ARRAY included, goes to the context, which reports it or resolves
        // it.
        return ctxt.handleUnexpectedToken(Object.class, jp);
    }

    /**
     * Handling for cases where we have "untyped" value, but are given
     * explicit type for it. In this case we can simply rely on type
     * information coming from structure around itself.
     */
    @Override
    public Object deserializeWithType(JsonParser p, DeserializationContext ctxt,
            StdValueDeserializer typeDeserializer)
    {
        // Containers and field names are delegated so that the type ID in the surrounding
        // structure is honoured. Here only USE_BIG_INTEGER_FOR_INTS changes integers, and
        // END_OBJECT has no case, so it reaches handleUnexpectedToken.
        int token = p.getCurrentTokenId();
        switch (token) {
        case 1: // start of object
        case 3: // start of array
        case 5: // field name
            return typeDeserializer.deserializeObject(p, ctxt);
        case 7: // integral number
            if (ctxt.isEnabled(DeserializationFeature.USE_BIG_INTEGER_FOR_INTS)) {
                return p.getBigIntegerValue();
            }
            return p.getNumberValue();
        case 8: // floating-point number
            if (ctxt.isEnabled(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)) {
                return p.getDecimalValue();
            }
            return p.getNumberValue();
        case 12: // embedded object
            return p.getEmbeddedObject();
        case 6: // string
            return p.getText();
        case 9: // true
            return Boolean.TRUE;
        case 10: // false
            return Boolean.FALSE;
        case 11: // null
            return null;
        default:
        }
        return ctxt.handleUnexpectedToken(Object.class, p);
    }

    @Override
    public Boolean supportsUpdate(DeserializationConfig config) {
        return mergeDisabled ? Boolean.FALSE : null;
    }

    /**
     * Merges the next value into {@code intoValue} where possible.
     */
    @Override
    public Object deserialize(JsonParser jp, DeserializationContext ctxt,
            Object intoValue)
    {
        // With merging disabled, intoValue is ignored and a fresh value is built.
        if (mergeDisabled) {
            return deserialize(jp, ctxt);
        }
        int token = jp.getCurrentTokenId();
        switch(token) {
        case 1: // start of object
            // An empty JSON object leaves the target unchanged.
            if (jp.nextToken() == JsonToken.END_OBJECT) {
                return intoValue;
            }
            // fall through
        case 5: // field name
            // Existing non-null values are merged recursively, so nested maps and lists update in
            // place. For example, merging {"a":{"y":2}} into {"a":{"x":1}} gives
            // {"a":{"x":1,"y":2}}. put runs only when the identity changes.
            if (intoValue instanceof Map<?,?>) {
                @SuppressWarnings("unchecked") Map<String,Object> result =
                        (Map<String,Object>) intoValue;
                // currentName works both on entry through FIELD_NAME and after the advance made in
                // the START_OBJECT case.
                String key = jp.currentName();
                do {
                    jp.nextToken();
                    Object oldValue = result.get(key);
                    Object newValue;
                    if (oldValue != null) {
                        newValue = deserialize(jp, ctxt, oldValue);
                    } else {
                        newValue = deserialize(jp, ctxt);
                    }
                    if (newValue != oldValue) {
                        result.put(key, newValue);
                    }
                } while ((key = jp.nextFieldName()) != null);
                return result;
            }
            // The target is not a Map, so a fresh object is built; the parser is already on a
            // field name, which the plain deserialize accepts.
            return deserialize(jp, ctxt);
        case 3: // start of array
            // An empty JSON array leaves the target as it is and does not clear it.
            if (jp.nextToken() == JsonToken.END_ARRAY) {
                return intoValue;
            }
            // Elements are appended, not replaced. For example, intoValue [1] merged with [2,3]
            // gives [1,2,3].
            if (intoValue instanceof Collection<?>) {
                @SuppressWarnings("unchecked")
                final Collection<Object> result = (Collection<Object>) intoValue;
                do {
                    result.add(deserialize(jp, ctxt));
                } while (jp.nextToken() != JsonToken.END_ARRAY);
                return intoValue;
            }
            // Otherwise, no can do:
            ArrayList<Object> fresh = new ArrayList<Object>();
            // The earlier nextToken left the parser on the first element, so the do-loop reads it
            // before checking for END_ARRAY.
            do {
                fresh.add(deserialize(jp, ctxt));
            } while (jp.nextToken() != JsonToken.END_ARRAY);
            if (ctxt.isEnabled(DeserializationFeature.USE_JAVA_ARRAY_FOR_JSON_ARRAY)) {
                return fresh.toArray();
            }
            return fresh;

        // These result in no change

        case 2: // end of object
        // End tokens carry no value, so the target is returned unchanged.
        case 4: // end of array
            return intoValue;
        default:
        }
        // Scalars replace the target entirely.
        return deserialize(jp, ctxt);
    }
}
