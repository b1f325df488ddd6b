/*
 * Declares the drawer base on top of IPullRefreshVA, with calls to open the drawer, show the
 * logout dialog and log out.
 */
package air.com.musclemotion.interfaces.view;

public interface IDrawerBaseVA extends IPullRefreshVA {
    void openDrawer();
    void showLogoutDialog();
    void logout();
}
