/*
 * Tracks whether any network offers internet capability and pushes that verdict into a
 * MemoryPressureListener. The constructor registers a NetworkChangeCallback for networks with
 * internet capability, so every instance holds a registration until shutdown() releases it.
 * updateCapability recomputes the verdict over all networks, using the caller's value for the
 * given network, and writes it under the listener's lock. isActive runs the same scan using live
 * capabilities only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public final class NetworkStateMonitor implements ShutdownableWorker {
    public final ConnectivityManager connectivityManager;
    public final MemoryPressureListener owner;
    public final NetworkChangeCallback callback;

    public NetworkStateMonitor(ConnectivityManager connectivityManager, MemoryPressureListener realMemoryPressureListener) {
        super();
        this.connectivityManager = connectivityManager;
        this.owner = realMemoryPressureListener;
        // This same callback instance is the one unregistered in shutdown(), so it must stay in
        // this field.
        this.callback = new NetworkChangeCallback(this);
        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        connectivityManager.registerNetworkCallback(networkRequest, this.callback);
    }

    /**
     * For the network passed in, hasInternet is used instead of a fresh lookup. For example, with
     * networks A and B where B is passed with false, the result is true only if A reports
     * internet. The scan stops at the first network that qualifies.
     */
    public static final void updateCapability(NetworkStateMonitor networkStateMonitor, Network network, boolean hasInternet) {
        boolean foundInternetNetwork = false;
        Network[] allNetworks = networkStateMonitor.connectivityManager.getAllNetworks();
        int count = allNetworks.length;
        int index = 0;
        while (index < count) {
            Network candidate = allNetworks[index];
            boolean candidateHasInternet = true;
            if (!Intrinsics.areEqual(candidate, network)) {
                NetworkCapabilities networkCaps = networkStateMonitor.connectivityManager.getNetworkCapabilities(candidate);
                // A network whose capabilities come back null counts as lacking internet.
                if (networkCaps == null || !networkCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    candidateHasInternet = false;
                }
            } else {
                candidateHasInternet = hasInternet;
            }
            if (candidateHasInternet) {
                foundInternetNetwork = true;
                break;
            }
            index++;
        }
        MemoryPressureListener memoryPressureListener = networkStateMonitor.owner;
        // The write happens under the listener's own monitor. If the listener's owner reference
        // has been cleared, the listener is destroyed instead of updated.
        synchronized (memoryPressureListener) {
            if (memoryPressureListener.owner.get() != null) {
                memoryPressureListener.networkAvailable = foundInternetNetwork;
            } else {
                memoryPressureListener.destroy();
            }
        }
    }

    /**
     * Returns true as soon as any network reports internet capability; an empty network list gives
     * false.
     */
    @Override
    public boolean isActive() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network[] networks;
        int index = 0;
        networks = connectivityManager.getAllNetworks();
        int length = networks.length;
        while (index < length) {
            Network network = networks[index];
            NetworkCapabilities networkCaps = connectivityManager.getNetworkCapabilities(network);
            if (networkCaps != null) {
                if (networkCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    return true;
                }
            }
            index++;
        }
        return false;
    }

    /**
     * Releases the registration made by the constructor.
     */
    @Override
    public void shutdown() {
        this.connectivityManager.unregisterNetworkCallback(this.callback);
    }
}
