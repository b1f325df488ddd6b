package unnamed;

/**
 * Enumeration of possible "raw" token types.
 */
public enum JsonToken {
    NOT_AVAILABLE(null, -1),
    // Markup
    START_OBJECT("{", 1),
    END_OBJECT("}", 2),
    START_ARRAY("[", 3),
    END_ARRAY("]", 4),
    FIELD_NAME(null, 5),
    // Scalar values
    VALUE_EMBEDDED_OBJECT(null, 12),
    VALUE_STRING(null, 6),
    VALUE_NUMBER_INT(null, 7),
    VALUE_NUMBER_FLOAT(null, 8),
    VALUE_TRUE("true", 9),
    VALUE_FALSE("false", 10),
    VALUE_NULL("null", 11);

    /**
     * Textual representation, if static one exists
     */
    public final String text;
    public final char[] chars;
    public final byte[] bytes;

    /**
     * The flags below are derived from this id, not from the enum position.
     */
    public final int tokenId;
    public final boolean isNumeric;
    public final boolean isStart;
    public final boolean isEnd;
    public final boolean isValue;

    JsonToken( String staticToken, int id) {
        if (staticToken == null) {
            chars = null;
            bytes = null;
            text = null;
        } else {
            text = staticToken;
            chars = staticToken.toCharArray();
            // One byte per char by plain cast; this is exact only because every static token here
            // is ASCII.
            bytes = new byte[chars.length];
            for (int i = 0; i < bytes.length; ++i) {
                bytes[i] = (byte) chars[i];
            }
        }
        tokenId = id;
        // integer or floating-point number
        isNumeric = ((id == 7) || (id == 8));
        // start of an object or array
        isStart = (id == 1) || (id == 3);
        // end of an object or array
        isEnd = (id == 2) || (id == 4);
        // neither structure, field name nor the unavailable marker
        isValue = !isStart && !isEnd && (id != 5) && (id != -1);
    }
}
