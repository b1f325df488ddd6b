/*
 * Holds a default mode of 0 and a static, package-visible view-model slot that starts null.
 */
package unnamed;

public final class Registry {

    public static final int DEFAULT_MODE = 0;

    static TheorySectionCategoriesViewModel instance = null;

}
