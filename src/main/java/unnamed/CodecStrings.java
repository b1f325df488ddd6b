package unnamed;

import java.util.List;

/**
 * Outlined pieces of toString/hashCode and of messages, under the names their callers use.
 */
public final class CodecStrings {
    private CodecStrings() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** The element count places from the end: 1 is the last one. */
    public static Object fromEnd(int count, List<?> list) {
        return list.get(list.size() - count);
    }

    /** A message followed by the value it is about. */
    public static String formatMessage(int value, String message) {
        return message + value;
    }

    public static String concat(int value, String message) {
        return formatMessage(value, message);
    }

    /** One step of a data class hashCode, the field first: (hash + field.hashCode()) * multiplier. */
    public static int hashStep(Object field, int hash, int multiplier) {
        return (hash + field.hashCode()) * multiplier;
    }

    public static int mixListHash(Object field, int hash, int multiplier) {
        return hashStep(field, hash, multiplier);
    }

    public static int combineList(Object field, int hash, int multiplier) {
        return hashStep(field, hash, multiplier);
    }

    public static int combineHash(Object field, int hash, int multiplier) {
        return hashStep(field, hash, multiplier);
    }

    /** The end of a toString: the last value and the closing text. */
    public static String wrap(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendListAndBuild(StringBuilder sb, Object value, String end) {
        return wrap(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        return wrap(sb, value, end);
    }

    /** value, label, the last value, the closing text. */
    public static String appendWithListAndBuild(Object value, String label, String end, StringBuilder sb, Object last) {
        return sb.append(value).append(label).append(last).append(end).toString();
    }

    /** A toString start whose second field is an int: start, value, label, the int, the next label. */
    public static StringBuilder prefixWithInt(int number, String start, Object value, String label, String nextLabel) {
        return new StringBuilder(start).append(value).append(label).append(number).append(nextLabel);
    }

    public static StringBuilder newBuilderWithInt(int number, String start, Object value, String label, String nextLabel) {
        return prefixWithInt(number, start, value, label, nextLabel);
    }
}
