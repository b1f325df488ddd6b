package unnamed;

import java.util.Arrays;

public abstract class JsonEscapes {
    public static final char[] HEX_DIGITS = {};
    public static final byte[] ASCII_BYTES;
    public static final int[] ASCII_ESCAPES;
    public static final int[] UTF8_ESCAPES;
    public static final int[] UNQUOTED_NAME_CHARS;
    public static final int[] ESCAPE_CHARS;
    public static final int[] HEX_VALUES;

    public static void escape(final String s, final StringBuilder sb) {
        final int[] escapeChars = JsonEscapes.ESCAPE_CHARS;
        final int length = escapeChars.length;
        for (int count = s.length(), i = 0; i < count; ++i) {
            final char c = s.charAt(i);
            if (c >= length || escapeChars[c] == 0) {
                sb.append(c);
            }
            else {
                sb.append('\\');
                final int code = escapeChars[c];
                if (code < 0) {
                    // control characters are written as a four-digit unicode escape
                    sb.append('u');
                    sb.append('0');
                    sb.append('0');
                    sb.append(JsonEscapes.HEX_DIGITS[c >> 4]);
                    sb.append(JsonEscapes.HEX_DIGITS[c & '\u000f']);
                }
                else {
                    sb.append((char)code);
                }
            }
        }
    }

    static {
        ASCII_BYTES = new byte[JsonEscapes.HEX_DIGITS.length];
        for (int i = 0; i < JsonEscapes.ASCII_BYTES.length; ++i) {
            JsonEscapes.ASCII_BYTES[i] = (byte)JsonEscapes.HEX_DIGITS[i];
        }
        final int[] asciiEscapes = new int[256];
        for (int j = 0; j < 32; ++j) {
            asciiEscapes[j] = -1;
        }
        asciiEscapes[34] = 1;
        asciiEscapes[92] = 1;
        ASCII_ESCAPES = asciiEscapes;
        final int[] utf8Escapes = new int[JsonEscapes.ASCII_ESCAPES.length];
        System.arraycopy(JsonEscapes.ASCII_ESCAPES, 0, utf8Escapes, 0, JsonEscapes.ASCII_ESCAPES.length);
        // lead bytes of multi-byte UTF-8 sequences map to the sequence length
        for (int k = 128; k < 256; ++k) {
            utf8Escapes[k] = (((k & 0xE0) == 0xC0) ? 2 : (((k & 0xF0) == 0xE0) ? 3 : (((k & 0xF8) == 0xF0) ? 4 : -1)));
        }
        UTF8_ESCAPES = utf8Escapes;
        final int[] nameChars = new int[256];
        Arrays.fill(nameChars, -1);
        for (int l = 33; l < 256; ++l) {
            if (Character.isJavaIdentifierPart((char)l)) {
                nameChars[l] = 0;
            }
        }
        nameChars[64] = 0;
        nameChars[35] = 0;
        nameChars[42] = 0;
        nameChars[45] = 0;
        nameChars[43] = 0;
        UNQUOTED_NAME_CHARS = nameChars;
        final int[] nameCodes = new int[nameChars.length];
        System.arraycopy(JsonEscapes.UNQUOTED_NAME_CHARS, 0, nameCodes, 0, JsonEscapes.UNQUOTED_NAME_CHARS.length);
        Arrays.fill(nameCodes, 128, 128, 0);
        final int[] commentCodes = new int[nameCodes.length];
        System.arraycopy(JsonEscapes.UTF8_ESCAPES, 128, commentCodes, 128, commentCodes.length - 128);
        Arrays.fill(commentCodes, 0, 32, -1);
        commentCodes[9] = 0;
        commentCodes[10] = 10;
        commentCodes[13] = 13;
        commentCodes[42] = 42;
        final int[] whitespaceCodes = new int[commentCodes.length];
        System.arraycopy(JsonEscapes.UTF8_ESCAPES, 128, whitespaceCodes, 128, whitespaceCodes.length - 128);
        Arrays.fill(whitespaceCodes, 0, 32, -1);
        whitespaceCodes[32] = 1;
        whitespaceCodes[9] = 1;
        whitespaceCodes[10] = 10;
        whitespaceCodes[13] = 13;
        whitespaceCodes[47] = 47;
        whitespaceCodes[35] = 35;
        final int[] escapeChars = new int[128];
        for (int n = 0; n < 32; ++n) {
            escapeChars[n] = -1;
        }
        escapeChars[34] = 34;
        escapeChars[92] = 92;
        escapeChars[8] = 98;
        escapeChars[9] = 116;
        escapeChars[12] = 102;
        escapeChars[10] = 110;
        escapeChars[13] = 114;
        ESCAPE_CHARS = escapeChars;
        final int[] hexValues = new int[128];
        Arrays.fill(HEX_VALUES = hexValues, -1);
        for (int digit = 0; digit < 10; ++digit) {
            JsonEscapes.HEX_VALUES[digit + 48] = digit;
        }
        for (int letter = 0; letter < 6; ++letter) {
            JsonEscapes.HEX_VALUES[letter + 97] = (JsonEscapes.HEX_VALUES[letter + 65] = 10 + letter);
        }
    }
}
