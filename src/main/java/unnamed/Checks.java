/*
 * Static precondition helpers that throw when a condition is false: checkArgument, fail and
 * failArgument throw IllegalArgumentException; the checkState overloads, check and failState throw
 * IllegalStateException; and checkElementIndex throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.Locale;

/** Precondition checks: a false condition throws. */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The template is formatted only when the check fails, so String.format runs only on the
     * failing path.
     */
    public static void checkState(boolean condition, String template, Object... args) {
        if (!condition) {
            throw new IllegalStateException(format(template, args));
        }
    }

    public static void check(boolean condition, String template, Object... args) {
        checkState(condition, template, args);
    }

    /**
     * Accepts 0 through size - 1 and returns the index so it can be used inline; with size 0,
     * every index throws.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        fail(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Locale.US keeps digits and decimal separators the same whatever the device locale is.
     */
    public static String format(String template, Object... args) {
        return String.format(Locale.US, template, args);
    }
}
