/*
 * Lets menu providers be added to and removed from a menu host.
 */
package unnamed;

public interface MenuHostProvider {
    void addMenuProvider(MenuProvider provider);

    void removeMenuProvider(MenuProvider provider);
}
