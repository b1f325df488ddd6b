/*
 * Static helpers that each throw IllegalStateException, so none of them returns; error and the
 * two-argument fail both go through illegalState.
 */
package unnamed;

/** Outlined IllegalStateException throws ("call to 'resume' before 'invoke' with coroutine", ...). */
public final class StateErrors {
    private StateErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        illegalState(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    /**
     * The prefix leads: (7, "count: ") throws with the message "count: 7".
     */
    public static void fail(Object value, String prefix) {
        illegalState(prefix + value);
    }
}
