package unnamed;

/** The outlined throw of a binding whose required view is missing. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwError(String message) {
        fail(message);
    }

    public static void throwNullPointer(String message) {
        fail(message);
    }
}
