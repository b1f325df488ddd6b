/*
 * Adds drawer behaviour on top of pull-to-refresh: VA handles item selection and logout, and MA
 * receives logout success.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.DrawerItem;

public interface IDrawerBasePA extends IPullToRefreshPA {
    interface VA extends IPullToRefreshPA.VA {
        void onDrawerItemSelected(DrawerItem item);

        void logout();
    }

    interface MA extends IPullToRefreshPA.MA {
        void onSuccessLogout();
    }
}
