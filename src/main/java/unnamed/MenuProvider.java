package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Menu callbacks. Only onMenuItemSelected and onCreateMenu must be implemented; a and b do nothing
 * unless overridden.
 */
public interface MenuProvider {
    default void a(Menu menu) {
    }

    default void b(Menu menu) {
    }

    boolean onMenuItemSelected(MenuItem item);

    void onCreateMenu(Menu menu, MenuInflater inflater);
}
