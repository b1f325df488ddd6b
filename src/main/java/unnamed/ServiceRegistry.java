/*
 * Holds one package-visible static view model reference and a version constant of zero.
 */
package unnamed;

public final class ServiceRegistry {

    static PostureSubCategoriesViewModel registry;
    public static final int VERSION = 0;
}
