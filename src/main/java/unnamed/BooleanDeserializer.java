/*
 * Reads JSON values into Boolean results for both primitive boolean and Boolean wrapper targets.
 * deserialize and deserializeWithType return the literal true and false tokens directly and hand
 * every other token to deserializeBoolean. That method covers nulls, arrays, integers and strings
 * through coercion helpers inherited from the base class. Exactly two shared instances exist, and
 * they differ only in target class and null value.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.core.JsonParser;

public final class BooleanDeserializer extends PrimitiveDeserializerBase
{
    private static final long serialVersionUID = 1L;
    /**
     * The primitive target uses false as its null value, while the wrapper below uses null.
     */
    public static final BooleanDeserializer PRIMITIVE = new BooleanDeserializer(Boolean.TYPE, false);
    public static final BooleanDeserializer WRAPPER = new BooleanDeserializer(Boolean.class, null);

    public BooleanDeserializer(Class valueType, Boolean nullValue)
    {
        super(valueType, nullValue, false);
    }

    public final Boolean deserializeBoolean(JsonParser parser, DeserializationContext deserializationcontext)
    {
        try
        {
            JsonToken jsontoken = parser.w();
            if (jsontoken == JsonToken.VALUE_NULL)
            {
                // The inherited primitive flag is passed along, so null coercion can treat
                // primitive and wrapper targets differently.
                return (Boolean)_coerceNullToken(deserializationcontext, primitive);
            }
            if (jsontoken == JsonToken.START_ARRAY)
            {
                // A START_ARRAY token is passed to the base array-unwrapping helper, which reads
                // the boolean from inside the array.
                return (Boolean)_deserializeFromArray(parser, deserializationcontext);
            }
            if (jsontoken == JsonToken.VALUE_NUMBER_INT)
            {
                // Integer tokens such as 0 or 1 are converted by the base helper rather than
                // matched here.
                return _parseBooleanFromInt(parser, deserializationcontext);
            }
            if (jsontoken == JsonToken.VALUE_STRING)
            {
                // The text is trimmed first, so " True " counts as true; only the four spellings
                // true, True, false and False match, and "TRUE" falls through to the later checks.
                String s = parser.a0().trim();
                if ("true".equals(s) || "True".equals(s))
                {
                    // A matched string is still passed through the scalar-coercion check before
                    // the constant is returned.
                    _verifyStringForScalarCoercion(deserializationcontext, s);
                    return Boolean.TRUE;
                }
                if ("false".equals(s) || "False".equals(s))
                {
                    _verifyStringForScalarCoercion(deserializationcontext, s);
                    return Boolean.FALSE;
                }
                // Whitespace-only input such as "   " becomes empty after trimming and goes to
                // empty-string coercion.
                if (s.length() == 0)
                {
                    return (Boolean)_coerceEmptyString(deserializationcontext, primitive);
                }
                if (_hasTextualNull(s))
                {
                    return (Boolean)_coerceTextualNull(deserializationcontext, primitive);
                } else
                {
                    // Any other text, for example "yes", is reported to the context together with
                    // the recognised-values message.
                    deserializationcontext.C0(_valueClass, s, "only \"true\" or \"false\" recognized");
                    throw null;
                }
            }
            // These checks repeat the fast path in deserialize, so that direct callers of this
            // method also get literal booleans.
            if (jsontoken == JsonToken.VALUE_TRUE)
            {
                return Boolean.TRUE;
            }
            if (jsontoken == JsonToken.VALUE_FALSE)
            {
                return Boolean.FALSE;
            } else
            {
                // Any remaining token type, for example an object start, is reported to the
                // context together with the value class.
                deserializationcontext.y0(_valueClass, parser);
                throw null;
            }
        }
        catch (Throwable thrown)
        {
            // Any throwable, checked ones included, is rethrown unchanged through the generic
            // helper.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object deserialize(JsonParser parser, DeserializationContext deserializationcontext)
    {
        JsonToken jsontoken = parser.w();
        if (jsontoken == JsonToken.VALUE_TRUE)
        {
            return Boolean.TRUE;
        }
        if (jsontoken == JsonToken.VALUE_FALSE)
        {
            return Boolean.FALSE;
        } else
        {
            return deserializeBoolean(parser, deserializationcontext);
        }
    }

    @Override
    public final Object deserializeWithType(JsonParser parser, DeserializationContext deserializationcontext, StdValueDeserializer stdvaluedeserializer)
    {
        // The type-deserializer argument is never used, so typed and untyped booleans are read the
        // same way.
        JsonToken jsontoken = parser.w();
        if (jsontoken == JsonToken.VALUE_TRUE)
        {
            return Boolean.TRUE;
        }
        if (jsontoken == JsonToken.VALUE_FALSE)
        {
            return Boolean.FALSE;
        } else
        {
            return deserializeBoolean(parser, deserializationcontext);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
