package unnamed;

/** Outlined throws: a binding whose required view is missing; an exception passed on unchecked. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        fail(message);
    }

    public static void throwError(String message) {
        fail(message);
    }

    public static void propagate(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw new RuntimeException(e);
    }
}
