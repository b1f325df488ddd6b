/*
 * Turns the current JSON token into a Number, picking the concrete type from the token kind and
 * the context's features. Float and integer tokens come from the parser's own values. String
 * tokens are trimmed and parsed by hand. Array tokens go to the base class. NUMBER_INSTANCE is one
 * shared instance for Number.class, and deserializeWithType sends only scalar tokens through
 * deserialize.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class NumberDeserializer extends ScalarDeserializerBase {
    public static final NumberDeserializer NUMBER_INSTANCE;

    public NumberDeserializer(Class valueClass) {
        super(valueClass);
    }

    @Override
    public final Object deserialize(JsonInput parser, DeserializeContext context) {
        try {
            // Token ids: 3 = array start, 6 = string, 7 = integer, 8 = float.
            int tokenId = parser.currentTokenId();
            if (tokenId != 3) {
                if (tokenId != 6) {
                    if (tokenId != 7) {
                        if (tokenId != 8) {
                            context.handleUnexpectedToken(_valueClass, parser);
                            throw null;
                        }

                        // BigDecimal cannot hold NaN, so a NaN float token falls through to
                        // getNumberValue even when the feature is on.
                        if (context.isEnabled(DeserializeFeature.USE_BIG_DECIMAL_FOR_FLOATS) && !parser.isNaN()) {
                            return parser.getDecimalValue();
                        }

                        return parser.getNumberValue();
                    }

                    // If any bit of the int-coercion mask is enabled, integer tokens go through
                    // _coerceIntegral; otherwise the parser's number is returned unchanged.
                    return context.hasSomeOfFeatures(DeserializerBase.F_MASK_INT_COERCIONS) ? _coerceIntegral(parser, context) : parser.getNumberValue();
                }

                // Trimming first means " 12 " parses as 12, and a blank string counts as empty.
                String text = parser.getText().trim();
                if (text.length() == 0) {
                    return getNullValue(context);
                }

                if (_hasTextualNull(text)) {
                    return getNullValue(context);
                }

                // The infinity and NaN checks run before the feature checks, so these values are
                // always Doubles, even with USE_BIG_DECIMAL_FOR_FLOATS.
                if (_isPosInf(text)) {
                    return Double.POSITIVE_INFINITY;
                }

                if (_isNegInf(text)) {
                    return Double.NEGATIVE_INFINITY;
                }

                if (_isNaN(text)) {
                    return Double.NaN;
                }

                _verifyStringForScalarCoercion(context, text);
                try {
                    if (!_isIntNumber(text)) {
                        if (context.isEnabled(DeserializeFeature.USE_BIG_DECIMAL_FOR_FLOATS)) {
                            return new BigDecimal(text);
                        }

                        return Double.valueOf(text);
                    }

                    if (context.isEnabled(DeserializeFeature.USE_BIG_INTEGER_FOR_INTS)) {
                        return new BigInteger(text);
                    }

                    // Text past long's range makes parseLong throw NumberFormatException, a
                    // subclass of IllegalArgumentException, so the catch below reports it.
                    long parsed = Long.parseLong(text);
                    // "42" fits in int and becomes Integer 42, while "3000000000" is above
                    // 2147483647 and stays a Long; USE_LONG_FOR_INTS always keeps a Long.
                    if (!context.isEnabled(DeserializeFeature.USE_LONG_FOR_INTS) && parsed <= 2147483647L && parsed >= -2147483648L) {
                        return (int) parsed;
                    } else {
                        return parsed;
                    }
                } catch (IllegalArgumentException e) {
                    context.handleWeirdStringValue(_valueClass, text, "not a valid number");
                    throw null;
                }
            }
            // Only token id 3, an array start, reaches here.
            return _deserializeFromArray(parser, context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Object deserializeWithType(JsonInput parser, DeserializeContext context, TypeInfoDeserializer typeDeserializer) {
      switch(parser.currentTokenId()) {
      case 6:
      case 7:
      case 8:
         return this.deserialize(parser, context);
      default:
         // Tokens other than string, integer or float, such as objects or arrays, are resolved
         // through the type deserializer.
         return typeDeserializer.deserializeTypedFromAny(parser, context);
      }
    }

    static {
        NUMBER_INSTANCE = new NumberDeserializer(Number.class);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
