/*
 * Static string, hash, null-check, inflater and logging helpers. Most methods are aliases that
 * forward their arguments unchanged to one base method. A toString is built in three steps:
 * newBuilder or builderOf3 starts the text, appendBoolean adds fields, and appendAndClose or
 * finishBuilder appends the rest and returns the String. combine gives one step of a running hash
 * code, and checkNotNull checks five constructor arguments at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * More outlined pieces of the data classes' toString/hashCode and of the trackers' error logging,
 * under the names their callers use (see StringUtils for the others).
 */
public final class AnalyticsLogger {
    /**
     * No instances: every member is static.
     */
    private AnalyticsLogger() {
    }

    /** A toString start: start, value, label, value, the label after it. */
    public static StringBuilder newBuilder(String start, Object a, String label, Object b, String nextLabel) {
        // Example: newBuilder("Item(id=", 5, ", name=", "x", ", flag=") gives "Item(id=5, name=x,
        // flag=", ready for the next value.
        return new StringBuilder(start).append(a).append(label).append(b).append(nextLabel);
    }

    public static StringBuilder startBuilder(String start, Object a, String label, Object b, String nextLabel) {
        // Forwards to newBuilder with the arguments in the same order, like the other aliases
        // below.
        return newBuilder(start, a, label, b, nextLabel);
    }

    public static StringBuilder builder(String start, Object a, String label, Object b, String nextLabel) {
        return newBuilder(start, a, label, b, nextLabel);
    }

    public static StringBuilder builderOf(String start, Object a, String label, Object b, String nextLabel) {
        return newBuilder(start, a, label, b, nextLabel);
    }

    public static StringBuilder builderOf5(String start, Object a, String label, Object b, String nextLabel) {
        return newBuilder(start, a, label, b, nextLabel);
    }

    public static StringBuilder begin(String start, Object a, String label, Object b, String nextLabel) {
        return newBuilder(start, a, label, b, nextLabel);
    }

    public static StringBuilder joinStart(String start, Object a, String label, Object b, String nextLabel) {
        return newBuilder(start, a, label, b, nextLabel);
    }

    public static StringBuilder builderOf3(String start, Object value, String end) {
        // The short start, with one value, e.g. builderOf3("Tag(", 1, ", ") gives "Tag(1, ".
        return new StringBuilder(start).append(value).append(end);
    }

    /** The flag of the field before, then label, value and the label after it. */
    public static void appendBoolean(String label, Object value, String nextLabel, StringBuilder sb, boolean flag) {
        // Example: with sb holding "X(a=", flag true, label ", b=", value 2 and nextLabel ", c=",
        // sb becomes "X(a=true, b=2, c=". The builder is changed in place and nothing is returned.
        sb.append(flag).append(label).append(value).append(nextLabel);
    }

    public static void appendFields(String label, Object value, String nextLabel, StringBuilder sb, boolean flag) {
        appendBoolean(label, value, nextLabel, sb, flag);
    }

    public static void appendFlag(String label, Object value, String nextLabel, StringBuilder sb, boolean flag) {
        appendBoolean(label, value, nextLabel, sb, flag);
    }

    public static void appendWithFlag(String label, Object value, String nextLabel, StringBuilder sb, boolean flag) {
        appendBoolean(label, value, nextLabel, sb, flag);
    }

    /** The end of a toString: the last value and the closing text. */
    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        // Unlike the start builders, these return the finished String. A null value is written as
        // "null" by StringBuilder.append.
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, String label, Object value, String end) {
        return sb.append(label).append(value).append(end).toString();
    }

    public static String appendFlagAndClose(StringBuilder sb, boolean flag, String end) {
        // The boolean is boxed and goes to the three-argument appendAndClose, so true with ")"
        // ends the text with "true)".
        return appendAndClose(sb, flag, end);
    }

    public static String finishWith(StringBuilder sb, boolean flag, String end) {
        return appendAndClose(sb, flag, end);
    }

    public static String buildWithFlag(StringBuilder sb, boolean flag, String end) {
        return appendAndClose(sb, flag, end);
    }

    /** value, label, the last value, the closing text. */
    public static String finishBuilder(StringBuilder sb, Object value, String label, Object last, String end) {
        // Example: sb "P(x=", value 1, label ", y=", last 2, end ")" gives "P(x=1, y=2)".
        return sb.append(value).append(label).append(last).append(end).toString();
    }

    public static String build(StringBuilder sb, Object value, String label, Object last, String end) {
        return finishBuilder(sb, value, label, last, end);
    }

    public static String joinEnd(StringBuilder sb, Object value, String label, Object last, String end) {
        return finishBuilder(sb, value, label, last, end);
    }

    public static String concat(Object... parts) {
        // Parts are appended in order through StringBuilder.append(Object), so a null part becomes
        // "null".
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String buildMessage(Object... parts) {
        return concat(parts);
    }

    /** One step of a data class hashCode: (hash + field.hashCode()) * multiplier. */
    public static int combine(int hash, int multiplier, Object field) {
        // field must not be null, because field.hashCode() then throws NullPointerException. The
        // int arithmetic wraps on overflow. Example: hash 1, multiplier 31 and a field hashing to
        // 2 give (1 + 2) * 31 = 93.
        return (hash + field.hashCode()) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object field) {
        return combine(hash, multiplier, field);
    }

    public static int combineList(int hash, int multiplier, Object field) {
        return combine(hash, multiplier, field);
    }

    public static int addHash(int hash, int multiplier, Object field) {
        return combine(hash, multiplier, field);
    }

    public static int addHashCode(int hash, int multiplier, Object field) {
        return combine(hash, multiplier, field);
    }

    public static int mixCollectionHash(int hash, int multiplier, Object field) {
        return combine(hash, multiplier, field);
    }

    public static int mixHashOf(int hash, int multiplier, Object field) {
        return combine(hash, multiplier, field);
    }

    public static int hashObject(int hash, int multiplier, Object field) {
        return combine(hash, multiplier, field);
    }

    /** The non-null checks of a constructor, five parameters at a time. */
    public static void checkNotNull(Object a, Object b, Object c, Object d, Object e) {
        // Checks run in argument order and stop at the first null with NullPointerException, so
        // the arguments after it are not checked.
        Objects.requireNonNull(a);
        Objects.requireNonNull(b);
        Objects.requireNonNull(c);
        Objects.requireNonNull(d);
        Objects.requireNonNull(e);
    }

    public static void checkAllNotNull(Object a, Object b, Object c, Object d, Object e) {
        checkNotNull(a, b, c, d, e);
    }

    public static void requireAllNotNull(Object a, Object b, Object c, Object d, Object e) {
        checkNotNull(a, b, c, d, e);
    }

    public static void requireAllNonNull(Object a, Object b, Object c, Object d, Object e) {
        checkNotNull(a, b, c, d, e);
    }

    /** The inflater of the parent's context, for an adapter's onCreateViewHolder. */
    public static LayoutInflater from(ViewGroup parent) {
        // Uses the parent's context, so rows are inflated with the parent's theme.
        return LayoutInflater.from(parent.getContext());
    }

    public static LayoutInflater inflaterFor(ViewGroup parent) {
        return from(parent);
    }

    public static LayoutInflater inflaterFrom(ViewGroup parent) {
        return from(parent);
    }

    public static LayoutInflater inflaterOf(ViewGroup parent) {
        return from(parent);
    }

    /** A tracker's caught error, logged under tag. */
    public static void logError(String message, Throwable e, LogManager logger, String tag, String details) {
        // Passes all five arguments unchanged to LogUtils.logError; logException below does the
        // same.
        LogUtils.logError(message, e, logger, tag, details);
    }

    public static void logException(String message, Throwable e, LogManager logger, String tag, String details) {
        LogUtils.logError(message, e, logger, tag, details);
    }
}
