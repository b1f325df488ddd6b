/*
 * Base for screens that must know whether the device is online and whether the user is premium.
 * Each check runs as an RxJava chain on the io scheduler, delivers on the main thread, and is
 * added to the composite subscription. The result then reaches the presenter only if one is still
 * attached. networkConnectionManager must be set before either detect method runs.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.interfaces.model.IOfflineMA;
import air.com.musclemotion.interfaces.presenter.IOfflinePA;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.utils.DownloadsMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public abstract class OfflineBaseModel<T extends IOfflinePA.MA> extends DrawerModel<T> implements IOfflineMA {

    @Inject
    public NetworkConnectionManager networkConnectionManager;

    public OfflineBaseModel(T modelActions) {
        super(modelActions);
    }


    /**
     * Maps the two flags to one of four modes; for example, internet true with premium false gives
     * ONLINE_FREE, and internet false with premium true gives OFFLINE_PAID.
     */
    private DownloadsMode initMode(boolean internet, boolean premium) {
        DownloadsMode mode;
        if (internet) {
            mode = premium ? DownloadsMode.ONLINE_PAID : DownloadsMode.ONLINE_FREE;
        } else {
            mode = premium ? DownloadsMode.OFFLINE_PAID : DownloadsMode.OFFLINE_FREE;
        }
        return mode;
    }

    /**
     * Observable.just captures the flag when the chain is built on the caller's thread, so
     * subscribeOn(io) does not move this read.
     */
    private Observable<Boolean> isPremium() {
        boolean isSubscribedUser = App.getApp().isPremium();
        return Observable.just(isSubscribedUser);
    }

    private void modeDetected(DownloadsMode mode) {
        // The result arrives later on the main thread, and the presenter may have detached by
        // then, so null is checked before each callback.
        if (getPresenter() != null) {
            getPresenter().modeDetected(mode);
        }
    }

    private void processInternetConnection(boolean isConnected) {
        if (getPresenter() != null) {
            getPresenter().internetConnectionDetected(isConnected);
        }
    }

    @Override
    public void detectInternetConnection() {
        // Adding the subscription to the composite lets it be disposed together with the model's
        // other subscriptions.
        getCompositeSubscription().add(networkConnectionManager.isOnline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::processInternetConnection, OfflineBaseModel::handleInternetConnectionError));
    }

    @Override
    public void detectMode() {
        // zip pairs the first item of each source. Because isPremium emits once, only the first
        // isOnline value produces a mode. An error from either source ends the chain before
        // modeDetected runs.
        getCompositeSubscription().add(Observable.zip(networkConnectionManager.isOnline(), isPremium(), this::initMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::modeDetected, OfflineBaseModel::handleInternetConnectionError));
    }


    /**
     * The declared throws Exception lets this static method serve as an RxJava Consumer of
     * Throwable. A failed check therefore reaches neither presenter callback.
     */
    private static void handleInternetConnectionError(Throwable error) throws Exception {
        // Connection check errors are ignored.
    }
}
