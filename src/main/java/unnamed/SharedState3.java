/*
 * Holds a zero MODE_NONE constant and a package-visible static SharedStore reference.
 */
package unnamed;

public final class SharedState3 {
    public static final int MODE_NONE = 0;
    static SharedStore sharedInstance;
}
