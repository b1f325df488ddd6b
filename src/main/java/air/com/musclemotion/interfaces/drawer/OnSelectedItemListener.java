/*
 * Callback delivering the DrawerItem chosen in the drawer.
 */
package air.com.musclemotion.interfaces.drawer;

import air.com.musclemotion.entities.DrawerItem;

public interface OnSelectedItemListener {
    void onSelectedItem(DrawerItem item);
}
