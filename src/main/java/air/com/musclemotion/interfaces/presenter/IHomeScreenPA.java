/*
 * Drawer contract that adds a new-app-version check and launch tracking on VA, with the loaded
 * AppVersionModel delivered to MA.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AppVersionModel;

public interface IHomeScreenPA extends IDrawerBasePA {
    interface VA extends IDrawerBasePA.VA {

        void checkIsNewAppVersionAvailable();

        void trackLaunch();
    }

    interface MA extends IDrawerBasePA.MA {

        void appVersionLoaded(AppVersionModel appVersion);
    }
}
