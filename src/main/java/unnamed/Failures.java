/*
 * Throws standard runtime exceptions with a given message. The alias methods delegate to fail,
 * illegalState or illegalArgument, so every method ends in a throw and none returns normally.
 */
package unnamed;

/** Outlined throws, under the names their callers use. */
public final class Failures {
    private Failures() {
    }

    /** A missing view of a binding. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message) {
        fail(message);
    }

    public static void throwNullPointer(String message) {
        fail(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        illegalState(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        illegalArgument(message);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message is the prefix followed by the value, so prefix "id: " with value 7 gives "id:
     * 7", and a null value prints as null.
     */
    public static void raise(Object value, String prefix) {
        illegalArgument(prefix + value);
    }

    public static void failWithValue(Object value, String prefix) {
        illegalArgument(prefix + value);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }
}
