/*
 * Holds a zero-valued NO_FLAGS constant and one package-visible static AnatomySearchViewModel
 * reference.
 */
package unnamed;

public final class GlobalRefs {
    public static final int NO_FLAGS = 0;

    static AnatomySearchViewModel current;
}
