/*
 * Holds mode constant 0 and a package-visible static AnatomySearchViewModel slot.
 */
package unnamed;

public final class ConfigHolder {
    public static final int DEFAULT_MODE = 0;

    static AnatomySearchViewModel instance;
}
