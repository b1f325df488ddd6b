/*
 * Gives the throw of a binding's NullPointerException one body in fail. Each of the other five
 * methods only calls fail, so none of them returns normally.
 */
package unnamed;

/** The outlined throw of a binding whose required view is missing. */
public final class ViewErrors {
    /**
     * No instances; only the static methods are used.
     */
    private ViewErrors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void missingView(String message) {
        fail(message);
    }

    public static void report(String message) {
        fail(message);
    }

    public static void throwMissing(String message) {
        fail(message);
    }

    public static void throwNpe(String message) {
        fail(message);
    }

    public static void throwNullPointer(String message) {
        fail(message);
    }
}
