package unnamed;

import android.os.Bundle;
import android.util.Patterns;

import java.util.Objects;

/**
 * The outlined pieces of the data classes' hashCode/toString and of argument bundles, under the
 * names their callers use, plus a few small string helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** One step of a data class hashCode: (hash + field.hashCode()) * multiplier. */
    public static int mixHash(int hash, int multiplier, Object field) {
        return (hash + field.hashCode()) * multiplier;
    }

    /** The step for a Boolean field: (hash + (field ? 1231 : 1237)) * multiplier. */
    public static int mixBooleanHash(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    /** The step for an Int field: (hash + field) * multiplier. */
    public static int mixIntHash(int field, int hash, int multiplier) {
        return (hash + field) * multiplier;
    }

    public static int hashAdd(int hash, int multiplier, Object field) {
        return mixHash(hash, multiplier, field);
    }

    public static int combineString(int hash, int multiplier, Object field) {
        return mixHash(hash, multiplier, field);
    }

    public static int hashString(int hash, int multiplier, Object field) {
        return mixHash(hash, multiplier, field);
    }

    public static int combineHash(int hash, int multiplier, Object field) {
        return mixHash(hash, multiplier, field);
    }

    public static int addHash(int hash, int multiplier, Object field) {
        return mixHash(hash, multiplier, field);
    }

    public static int hashStep(int hash, int multiplier, Object field) {
        return mixHash(hash, multiplier, field);
    }

    public static int mixString(int hash, int multiplier, Object field) {
        return mixHash(hash, multiplier, field);
    }

    public static int hashWith(int hash, int multiplier, Object field) {
        return mixHash(hash, multiplier, field);
    }

    public static int combineWithString(int hash, int multiplier, Object field) {
        return mixHash(hash, multiplier, field);
    }

    public static int hashWithString(int hash, int multiplier, Object field) {
        return mixHash(hash, multiplier, field);
    }

    /** One stretch of a data class toString: value, the next label, the next value, the label after it. */
    public static void appendPair(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        sb.append(value).append(label).append(next).append(nextLabel);
    }

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendFields(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        appendPair(sb, value, label, next, nextLabel);
    }

    public static void appendParts(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        appendPair(sb, value, label, next, nextLabel);
    }

    /** value, label, flag, the label after it. */
    public static void appendFlags(Object value, String label, String nextLabel, StringBuilder sb, boolean flag) {
        sb.append(value).append(label).append(flag).append(nextLabel);
    }

    public static void appendWithFlag(Object value, String label, String nextLabel, StringBuilder sb, boolean flag) {
        appendFlags(value, label, nextLabel, sb, flag);
    }

    /** The end of a toString: the last value and the closing text. */
    public static String finishWith(Object value, String end, StringBuilder sb) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndBuild(Object value, String end, StringBuilder sb) {
        return finishWith(value, end, sb);
    }

    public static String appendAndBuild(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendEnd(Object value, String end, StringBuilder sb) {
        return finishWith(value, end, sb);
    }

    public static String appendClosing(Object value, String end, StringBuilder sb) {
        return finishWith(value, end, sb);
    }

    public static String finish(Object value, String end, StringBuilder sb) {
        return finishWith(value, end, sb);
    }

    public static String join(Object value, String end, StringBuilder sb) {
        return finishWith(value, end, sb);
    }

    public static String joinWithSuffix(Object value, String end, StringBuilder sb) {
        return finishWith(value, end, sb);
    }

    public static String concat(Object value, String end, StringBuilder sb) {
        return finishWith(value, end, sb);
    }

    /** The parts one after another. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String joinAll(Object... parts) {
        return concat(parts);
    }

    /** "expected " + count + " bytes but got ": the builder goes on with what follows. */
    public static StringBuilder stringBuilderOf(long count, String prefix, String suffix) {
        return new StringBuilder(prefix).append(count).append(suffix);
    }

    /** "index: 3, size: 2" style messages: two labels, then the two values they name. */
    public static String concatCounts(String prefix, String middle, int first, int second) {
        return prefix + first + middle + second;
    }

    /** The string without its last {@code dropEnd} characters, from {@code start}. */
    public static String substring(int dropEnd, int start, String s) {
        return s.substring(start, s.length() - dropEnd);
    }

    public static String takeFirst(int count, String s) {
        return s.substring(0, Math.min(count, s.length()));
    }

    /** A Mixpanel value with its first letter upper-cased ("true" -> "True"). */
    public static String formatValue(String value) {
        return value.isEmpty() ? value : Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }

    public static boolean isValidEmail(String value) {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    /** Arguments of a dialog or sheet: two string entries. */
    public static Bundle bundleOf(String key, String value, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static Bundle createBundle(String key, String value, String key2, String value2) {
        return bundleOf(key, value, key2, value2);
    }

    public static Bundle createArgs(String key, String value, String key2, String value2) {
        return bundleOf(key, value, key2, value2);
    }

    /** The non-null parameter checks of a constructor. */
    public static void checkNotNull(Object a, Object b, Object c) {
        Objects.requireNonNull(a);
        Objects.requireNonNull(b);
        Objects.requireNonNull(c);
    }

    public static void requireAllNotNull(Object a, Object b, Object c) {
        checkNotNull(a, b, c);
    }

    public static void requireAll(Object a, Object b, Object c) {
        checkNotNull(a, b, c);
    }

    public static void appendStrings(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        appendPair(sb, value, label, next, nextLabel);
    }

    public static void appendWithExercise(Object value, String label, String nextLabel, StringBuilder sb, boolean flag) {
        appendFlags(value, label, nextLabel, sb, flag);
    }
}
