/*
 * Shared throwing helpers grouped by exception: the state group funnels into the two fail
 * overloads (IllegalStateException), the argument group into throwIllegalArgument, and a few stand
 * alone for unsupported operations, assertion errors and unmatched when branches. logWarning is
 * the only member that returns normally, writing to the log instead of throwing.
 */
package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/**
 * Outlined throws, under the names their callers use: a broken state (IllegalStateException), a
 * bad argument (IllegalArgumentException), an unsupported case.
 */
public final class Preconditions4 {
    private Preconditions4() {
    }

    /**
     * Every message-taking state helper below, warn and error included, forwards here, so each
     * throws IllegalStateException with its caller's text.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * No-message variants such as failReadFailed end here, throwing without a message.
     */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void failState(String message) {
        fail(message);
    }

    public static void failState() {
        fail();
    }

    public static void checkState(String message) {
        fail(message);
    }

    public static void illegalState() {
        fail();
    }

    public static void failIllegalState() {
        fail();
    }

    public static void failReadFailed() {
        fail();
    }

    public static void signalUnexpectedEnd() {
        fail();
    }

    public static void reportIllegalState(String message) {
        fail(message);
    }

    public static void reportError(String message) {
        fail(message);
    }

    public static void error(String message) {
        fail(message);
    }

    public static void warn(String message) {
        fail(message);
    }

    public static void failWith(String message) {
        fail(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throwIllegalArgument(message);
    }

    public static void reportIllegalArgument(String message) {
        throwIllegalArgument(message);
    }

    public static void failArgument(String message) {
        throwIllegalArgument(message);
    }

    /**
     * check forwards to the argument group, so it throws IllegalArgumentException, not
     * IllegalStateException.
     */
    public static void check(String message) {
        throwIllegalArgument(message);
    }

    public static void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void assertFailed(String message) {
        throw new AssertionError(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Logs at warning level under the tag "Preconditions" and returns; warn above throws instead.
     */
    public static void logWarning(String message) {
        Log.w("Preconditions", message);
    }
}
