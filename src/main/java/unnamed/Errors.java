/*
 * Each method throws at once and never returns, so a caller can end a branch with one static call.
 * report, throwNpe, throwNullPointer and nullPointer all pass their message to fail, so they raise
 * the same NullPointerException.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Outlined throws: a missing view or null (NullPointerException), a broken state, an empty sequence. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message) {
        fail(message);
    }

    public static void throwNpe(String message) {
        fail(message);
    }

    public static void throwNullPointer(String message) {
        fail(message);
    }

    public static void nullPointer(String message) {
        fail(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws with no message, unlike illegalState, so the exception's message is null.
     */
    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
