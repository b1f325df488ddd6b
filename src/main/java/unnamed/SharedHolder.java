/*
 * Keeps one SearchViewModel in a static slot visible within this package.
 */
package unnamed;

public final class SharedHolder {
    public static final int NO_VALUE = 0;
    static SearchViewModel sharedInstance;
}
