/*
 * Shared helpers that only throw: each method ends in an exception chosen by its group, so none of
 * them returns normally, and a caller can replace an inline throw with one call.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Outlined throws, under the names their callers use: a missing view of a binding or a null where
 * none may be (NullPointerException), an empty iterator, a failed requirement.
 */
public final class Preconditions3 {
    private Preconditions3() {
    }

    /**
     * Despite the name, this throws NullPointerException; the five message-taking helpers below
     * all forward here.
     */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** require(...) without a message. */
    public static void fail() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static void throwMissingView(String message) {
        fail(message);
    }

    public static void throwNpe(String message) {
        fail(message);
    }

    public static void throwNull(String message) {
        fail(message);
    }

    public static void nullCastError(String message) {
        fail(message);
    }

    public static void missingView(String message) {
        fail(message);
    }

    /**
     * Thrown with no message; failNoElement and noSuchElement forward here.
     */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void failNoElement() {
        throwNoSuchElement();
    }

    public static void noSuchElement() {
        throwNoSuchElement();
    }

    /**
     * A plain IllegalArgumentException with no message, unlike fail(), which adds the Kotlin
     * require text.
     */
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void failRange() {
        throwIllegalArgument();
    }

    public static void reportInvalidArguments() {
        throwIllegalArgument();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The message is the prefix followed by the value's string form: prefix "Unsupported: " and
     * value 7 give "Unsupported: 7".
     */
    public static void unsupported(Object value, String prefix) {
        throw new UnsupportedOperationException(prefix + value);
    }
}
