package unnamed;

/**
 * Steps of the data classes' generated hashCode and toString under the names their callers use;
 * each hands on to the shared step in HashCodes, StringUtils or CodecStrings. A hash step adds the field's hash
 * to the running hash and multiplies by the multiplier (31); an append step writes a value and the
 * label of the field after it.
 */
public final class HashHelper2 {

    private HashHelper2() {
    }

    /** An Int field's step: (hash + field) * multiplier. */
    public static int hashInt(int field, int hash, int multiplier) {
        return HashCodes.combine(field, hash, multiplier);
    }

    public static int hashAddInt(int field, int hash, int multiplier) {
        return hashInt(field, hash, multiplier);
    }

    public static int mixInt(int field, int hash, int multiplier) {
        return hashInt(field, hash, multiplier);
    }

    /** A Boolean field's step: (hash + (field ? 1231 : 1237)) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean field) {
        return HashCodes.combine(hash, multiplier, field);
    }

    public static int combineBoolean(int hash, int multiplier, boolean field) {
        return hashBoolean(hash, multiplier, field);
    }

    public static int mixBoolean(int hash, int multiplier, boolean field) {
        return hashBoolean(hash, multiplier, field);
    }

    public static int hashAddBoolean(int hash, int multiplier, boolean field) {
        return hashBoolean(hash, multiplier, field);
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean field) {
        return hashBoolean(hash, multiplier, field);
    }

    public static int combine(int hash, int multiplier, boolean field) {
        return hashBoolean(hash, multiplier, field);
    }

    public static int mixHash(int hash, int multiplier, boolean field) {
        return hashBoolean(hash, multiplier, field);
    }

    /** Two Boolean fields: the first value, the second's label and value, the next label. */
    public static void appendBooleans(StringBuilder sb, boolean value, String label, boolean next, String nextLabel) {
        StringUtils.appendPair(sb, value, label, next, nextLabel);
    }

    public static void appendFlags(StringBuilder sb, boolean value, String label, boolean next, String nextLabel) {
        appendBooleans(sb, value, label, next, nextLabel);
    }

    /** An Int field's value, then the next field's label and value and the label after it. */
    public static void appendInts(StringBuilder sb, int value, String label, Object next, String nextLabel) {
        StringUtils.appendPair(sb, value, label, next, nextLabel);
    }

    public static void appendIntField(StringBuilder sb, int value, String label, Object next, String nextLabel) {
        appendInts(sb, value, label, next, nextLabel);
    }

    /** The last Int field's value and the closing text. */
    public static String appendAndClose(StringBuilder sb, int value, String end) {
        return CodecStrings.appendAndClose(sb, value, end);
    }

    /** The prefix followed by the value, as a string template builds it. */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    /** A builder holding start followed by next. */
    public static StringBuilder prefixBuilder(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    /** A three-argument lambda's checks: both strings non-null; the flag unboxed. */
    public static boolean toBoolean(Boolean flag, String first, String second) {
        first.getClass();
        second.getClass();
        return flag.booleanValue();
    }
}
