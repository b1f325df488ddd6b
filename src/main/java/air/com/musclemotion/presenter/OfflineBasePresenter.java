/*
 * Base for drawer screens whose behavior depends on network connectivity and download mode. The
 * model detects the mode and the connection. internetConnectionDetected turns the mode into its
 * online or offline variant, keeping paid or free, then locks the drawer while offline and calls
 * the subclass hook connectionChanged. The view's broadcast receiver is registered in onStart and
 * unregistered in onStop. isBackAvailable returns false while the mode is offline or unknown.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IOfflineMA;
import air.com.musclemotion.interfaces.presenter.IOfflinePA;
import air.com.musclemotion.interfaces.view.IOfflineVA;
import air.com.musclemotion.utils.DownloadsMode;

public abstract class OfflineBasePresenter<T extends IOfflineVA, M extends IOfflineMA> extends
        DrawerBasePresenter<T, M> implements IOfflinePA.MA, IOfflinePA.VA {

    /**
     * Stays null until assigned from outside this class. While it is null,
     * internetConnectionDetected leaves it alone and isBackAvailable returns false.
     */
    public DownloadsMode downloadMode;

    public OfflineBasePresenter(T view) {
        super(view);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        detectCurrentMode();
    }

    @Override
    public void onStart() {
        if (getView() != null) {
            getView().registerBroadcast();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getView() != null) {
            getView().unRegisterBroadcast();
        }
    }

    @Override
    public void detectCurrentMode() {
        if (getModelController() != null) {
            getModelController().detectMode();
        }
    }

    @Override
    public void detectInternetConnection() {
        if (getModelController() != null) {
            getModelController().detectInternetConnection();
        }
    }

    @Override
    public void internetConnectionDetected(boolean hasConnection) {
        if (getView() != null) {
            if (downloadMode != null) {
                // Swaps between online and offline and keeps paid or free. For example,
                // OFFLINE_PAID with a connection becomes ONLINE_PAID, and ONLINE_FREE without one
                // becomes OFFLINE_FREE. Modes not listed here stay unchanged.
                switch (downloadMode) {
                    case OFFLINE_PAID:
                        this.downloadMode = hasConnection ? DownloadsMode.ONLINE_PAID : DownloadsMode.OFFLINE_PAID;
                        break;
                    case OFFLINE_FREE:
                        this.downloadMode = hasConnection ? DownloadsMode.ONLINE_FREE : DownloadsMode.OFFLINE_FREE;
                        break;
                    case ONLINE_PAID:
                        this.downloadMode = hasConnection ? DownloadsMode.ONLINE_PAID : DownloadsMode.OFFLINE_PAID;
                        break;
                    case ONLINE_FREE:
                        this.downloadMode = hasConnection ? DownloadsMode.ONLINE_FREE : DownloadsMode.OFFLINE_FREE;
                        break;
                }
            }
            // The drawer is locked while offline. Nothing in this method runs without a view,
            // including the mode update.
            getView().lockDrawer(!hasConnection);
            connectionChanged(hasConnection);
        }
    }

    /**
     * Subclass hook, called after the mode update and the drawer lock.
     */
    public abstract void connectionChanged(boolean hasConnection);

    @Override
    public boolean isBackAvailable() {
        if (downloadMode == null) {
            return false;
        }
        switch (downloadMode) {
            case OFFLINE_PAID:
            case OFFLINE_FREE:
                return false;
            default:
                return true;
        }
    }
}
