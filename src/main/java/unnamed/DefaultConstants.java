/*
 * Holds one shared AppServices instance, built with the argument zero.
 */
package unnamed;

public interface DefaultConstants {
    public static final AppServices EMPTY = new AppServices(0);
}
