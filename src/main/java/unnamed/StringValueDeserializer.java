/*
 * Converts a string into one of several JDK value types, choosing the conversion by the kind code
 * fixed at construction. Any throwable raised while converting, checked or not, leaves parse
 * unchanged through rethrow. getEmptyValue supplies empty instances for the URI, Locale and
 * StringBuilder kinds and null for all others.
 */
package unnamed;

import com.fasterxml.jackson.databind.exc.InvalidFormatException;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Currency;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Deserializer that can construct value from a single String, using one of
 * standard JDK methods (constructor that takes a String, or static factory
 * method that does same).
 */
public final class StringValueDeserializer
    extends StringDeserializerBase
{
    private static final long serialVersionUID = 1;

    public final int kind;

    public StringValueDeserializer(Class valueClass, int kind) {
        super(valueClass);
        this.kind = kind;
    }

    @Override
    public final Object parse(ReadContext context, String str)
    {
        try {
            switch (kind) {
            case 1:
                return new File(str);
            case 2:
                return new URL(str);
            case 3:
                return URI.create(str);
            case 4:
                try {
                    context.getTypeFactory().getClass();
                    return ClassLookup.findClass(str);
                } catch (Exception e) {
                    // always throws
                    context.reportInstantiationProblem(_valueClass, ExceptionUtil.rootCause(e));
                    throw null;
                }
            case 5:
            {
                TypeStringParser parser = context.getTypeFactory().parser;
                // The input is trimmed before parsing, and any tokens left after one complete type
                // are an error.
                TypeTokenizer tokens = new TypeTokenizer(str.trim());
                TypeDescriptor type = parser.parseType(tokens);
                if (tokens.hasMoreTokens()) {
                    throw TypeStringParser.parseError(tokens, "Unexpected tokens after complete type");
                }
                return type;
            }
            case 6:
                return Currency.getInstance(str);
            case 7:
                return Pattern.compile(str);
            case 8:
            {
                // The string is split at the first '_' or '-' into language, country and variant.
                // "fr" gives Locale("fr"), "en-GB" gives language en and country GB, and "a_b_c_d"
                // gives variant "c_d", because later separators stay in the variant.
                int ix1 = -1;
                {
                    for (int i = 0, len = str.length(); i < len; ++i) {
                        char c = str.charAt(i);
                        if ((c == '_') || (c == '-')) {
                            ix1 = i;
                            break;
                        }
                    }
                }
                if (ix1 < 0) { // single argument
                    return new Locale(str);
                }
                // Second split?
                String first = str.substring(0, ix1);
                String rest = str.substring(ix1 + 1);
                int ix2 = -1;
                for (int i = 0, len = rest.length(); i < len; ++i) {
                    char c = rest.charAt(i);
                    if ((c == '_') || (c == '-')) {
                        ix2 = i;
                        break;
                    }
                }
                if (ix2 < 0) { // only 2 segments
                    return new Locale(first, rest);
                }
                String second = rest.substring(0, ix2);
                return new Locale(first, second, rest.substring(ix2 + 1));
            }
            case 9:
                return Charset.forName(str);
            case 10:
                return TimeZone.getTimeZone(str);
            case 11:
                return InetAddress.getByName(str);
            case 12:
            {
                // Example: "[::1]:8080" has its closing bracket at index 4 and a colon at 5,
                // giving host "[::1]" and port 8080. Without a colon after the bracket, the port
                // is 0.
                if (str.startsWith("[")) {
                    int i = str.lastIndexOf(']');
                    if (i == -1) {
                        throw new InvalidFormatException(context.parser,
                                "Bracketed IPv6 address must contain closing bracket", str);
                    }

                    int j = str.indexOf(':', i);
                    int port = (j > -1) ? Integer.parseInt(str.substring(j + 1)) : 0;
                    return new InetSocketAddress(str.substring(0, i + 1), port);
                } else {
                    // Exactly one colon means host:port, so "localhost:80" gives port 80. No
                    // colon, or several colons as in a bare IPv6 address, keeps the whole string
                    // as host with port 0. A non-numeric port throws NumberFormatException, which
                    // is rethrown.
                    int i = str.indexOf(':');
                    if (i >= 0 && str.indexOf(':', i + 1) < 0) {
                        // host:port (exactly one occurrence)
                        int port = Integer.parseInt(str.substring(i + 1));
                        str = str.substring(0, i);
                        return new InetSocketAddress(str, port);
                    }
                    // Raw host
                    int port = 0;
                    return new InetSocketAddress(str, port);
                }
            }
            case 13:
                return new StringBuilder(str);
  
            default:
                Unreachable.fail();
                throw null;
            }

        } catch (Throwable t) {
            // rethrow lets checked exceptions such as those from the URL or address lookups escape
            // without being declared or wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public final Object getEmptyValue() {
        if (kind == 3) {
            return URI.create("");
        }
        if (kind == 8) {
            return Locale.ROOT;
        }
        if (kind == 13) {
            return new StringBuilder();
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable toRethrow) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write "throw rethrow(t)".
        throw (T) toRethrow;
    }
}
