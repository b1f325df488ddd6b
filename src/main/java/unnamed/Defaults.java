/*
 * Holds a default mode constant and a package-visible shared LoginViewModel slot.
 */
package unnamed;

public final class Defaults {
    public static final int DEFAULT_MODE = 0;
    static LoginViewModel instance;
}
