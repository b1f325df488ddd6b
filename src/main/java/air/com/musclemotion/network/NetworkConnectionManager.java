/*
 * Tracks whether the device has internet access by registering a listener with a
 * ConnectivityProvider when the manager is constructed. Each state change updates one shared flag
 * and then broadcasts NETWORK_CHANGED_EVENT across the app. Callers never query the system
 * directly: they read the cached flag through isNetworkAvailable, or get it as a one-value
 * Observable through isOnline.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.network.base.ConnectivityProvider;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public class NetworkConnectionManager {

    public static final String NETWORK_CHANGED_EVENT = "network_changed_event";
    private ConnectivityProvider connectivityProvider;

    /**
     * Starts as true, so callers see the network as available until the provider's first callback
     * says otherwise; volatile makes the listener's latest write visible to reads from any other
     * thread.
     */
    private volatile boolean isNetworkAvailable = true;

    private ConnectivityProvider.ConnectivityStateListener connectivityStateListener = new ConnectivityProvider.ConnectivityStateListener() {

        @Override
        public void onStateChange(@NotNull ConnectivityProvider.NetworkState state) {
            Logger.i("NetworkConnectionManager", "onStateChange(@NotNull ConnectivityProvider.NetworkState state)");
            // Only a ConnectedState carries the hasInternet detail, so being connected still
            // counts as offline when it reports no internet, and every other state is treated as
            // offline.
            if (state instanceof ConnectivityProvider.NetworkState.ConnectedState) {
                ConnectivityProvider.NetworkState.ConnectedState connectedState = (ConnectivityProvider.NetworkState.ConnectedState) state;
                isNetworkAvailable = connectedState.getHasInternet();
                Logger.i("NetworkConnectionManager", "network state changed to isNetworkAvailable = " + isNetworkAvailable);
            } else {
                isNetworkAvailable = false;
                Logger.i("NetworkConnectionManager", "network state changed to ========> false ");
            }
            // The broadcast is sent after the flag is written, so a receiver that calls
            // isNetworkAvailable sees the new value; it goes out on every callback, even when the
            // flag did not change.
            App.getApp().sendBroadcast(new Intent(NETWORK_CHANGED_EVENT));
        }
    };

    public NetworkConnectionManager() {
        Logger.i("NetworkConnectionManager", "Constructor init start");
        connectivityProvider = ConnectivityProvider.Companion.createProvider(App.getApp());
        // Registration happens once, in the constructor, so the flag only tracks changes for
        // managers built this way.
        connectivityProvider.addListener(connectivityStateListener);
        Logger.i("NetworkConnectionManager", "Constructor init end");
    }

    /**
     * Asks the system ConnectivityManager directly instead of reading the cached flag; a missing
     * service or a missing active network both give false.
     */
    private Boolean isNetworkTurnedOn() {
        ConnectivityManager manager = (ConnectivityManager) App.getApp().getSystemService(
                Context.CONNECTIVITY_SERVICE);

        if (manager == null) {
            return false;
        }

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        // A network that is still connecting counts as turned on.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public boolean isNetworkAvailable() {
        return isNetworkAvailable;
    }

    public Observable<Boolean> isOnline(){
        // Observable.just captures the flag when isOnline is called, not when it is subscribed,
        // and emits that one value and then completes; it does not follow later changes.
        return Observable.just(isNetworkAvailable);
    }
}
