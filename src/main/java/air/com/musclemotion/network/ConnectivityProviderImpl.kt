/*
 * Tracks the default network by registering one ConnectivityManager callback and turns its events
 * into NetworkState values that are pushed through the base class's postStateChange.
 * startMonitoring and stopMonitoring register and unregister the same callback instance, so each
 * start needs a matching stop. The networkState getter is a separate, on-demand snapshot taken
 * from the active network's capabilities, and it does not depend on the callback having fired.
 */
package air.com.musclemotion.network

import air.com.musclemotion.network.base.ConnectivityProvider.NetworkState
import air.com.musclemotion.network.base.ConnectivityProviderBaseImpl
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.N)
class ConnectivityProviderImpl(private val cm: ConnectivityManager) :
    ConnectivityProviderBaseImpl() {

    /**
     * A single instance is kept so that unregisterNetworkCallback receives the exact object that
     * was registered.
     */
    private val networkCallback = ConnectivityCallback()

    override fun startMonitoring() {
        cm.registerDefaultNetworkCallback(networkCallback)
    }

    override fun stopMonitoring() {
        // Unregistering a callback that was never registered makes ConnectivityManager throw
        // IllegalArgumentException, so call this only after startMonitoring.
        cm.unregisterNetworkCallback(networkCallback)
    }

    override val networkState: NetworkState
        get() {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                try {
                    cm.getNetworkCapabilities(cm.activeNetwork)?.let { capabilities ->
                        NetworkState.ConnectedState.Connected(capabilities)
                    } ?: NetworkState.NotConnectedState
                } catch (e: Exception) {
                    // If the capabilities can't be read, assume connected with empty capabilities
                    NetworkState.ConnectedState.Connected(NetworkCapabilities())
                }
            } else {
                // A null active network or null capabilities both give NotConnectedState, and any
                // capabilities object at all gives Connected.
                cm.getNetworkCapabilities(cm.activeNetwork)?.let { capabilities ->
                    NetworkState.ConnectedState.Connected(capabilities)
                } ?: NetworkState.NotConnectedState
            }
        }

    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

        override fun onCapabilitiesChanged(
            network: Network,
            capabilities: NetworkCapabilities
        ) {
            // Every capabilities update is reported as Connected, whatever transports or
            // capabilities it carries.
            postStateChange(NetworkState.ConnectedState.Connected(capabilities))
        }

        override fun onLost(network: Network) {
            postStateChange(NetworkState.NotConnectedState)
        }
    }

}
