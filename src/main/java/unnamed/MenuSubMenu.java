/*
 * Joins AppMenu and Android's SubMenu into one interface that adds no members.
 */
package unnamed;

import android.view.SubMenu;

public interface MenuSubMenu extends AppMenu, SubMenu {
}
