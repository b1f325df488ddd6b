/*
 * Receives menu callbacks for a menu being closed and for an item being selected.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
	void onMenuClosed(MenuHost menuHost);

	boolean onMenuItemSelected(MenuHost menuHost, MenuItem menuItem);
}
