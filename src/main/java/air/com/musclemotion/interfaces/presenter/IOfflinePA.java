/*
 * The outer interface has no members of its own. Its VA and MA extend the drawer contracts with
 * mode and connectivity detection, whose results come back through modeDetected and
 * internetConnectionDetected.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.utils.DownloadsMode;

public interface IOfflinePA {

    interface MA extends IDrawerBasePA.MA {

        void modeDetected(DownloadsMode mode);

        void internetConnectionDetected(boolean isConnected);

    }

    interface VA extends IDrawerBasePA.VA {

        void detectCurrentMode();

        void detectInternetConnection();

        boolean isBackAvailable();
    }
}
