/*
 * Holds a package-visible static MyCollectionsViewModel slot and a zero default constant.
 */
package unnamed;

public final class Defaults3 {
    static MyCollectionsViewModel cachedValue;
    public static final int DEFAULT_VALUE = 0;
}
