/*
 * A contract for network watchers, the states they report to listeners, and a factory that picks
 * the implementation by Android version. A listener gets either NotConnectedState or one of two
 * ConnectedState variants, whose hasInternet comes from NET_CAPABILITY_INTERNET or from a plain
 * availability flag.
 */
package air.com.musclemotion.network.base

import air.com.musclemotion.network.ConnectivityProviderImpl
import air.com.musclemotion.network.ConnectivityProviderLegacyImpl
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Watches the device's network and tells its listeners whether the internet can be reached.
 */
interface ConnectivityProvider {

    interface ConnectivityStateListener {
        fun onStateChange(state: NetworkState)
    }

    val networkState: NetworkState

    fun addListener(listener: ConnectivityStateListener)

    fun removeListener(listener: ConnectivityStateListener)

    sealed class NetworkState {

        object NotConnectedState : NetworkState()

        // Both levels are sealed, so a when over NetworkState covers NotConnectedState, Connected
        // and ConnectedLegacy without an else branch.
        sealed class ConnectedState(val hasInternet: Boolean) : NetworkState() {

            /** A network whose capabilities include internet access. */
            data class Connected(val capabilities: NetworkCapabilities) :
                ConnectedState(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))

            /** Before Android N only availability is known. */
            data class ConnectedLegacy(val isAvailable: Boolean) : ConnectedState(isAvailable)
        }
    }

    companion object {
        fun createProvider(context: Context): ConnectivityProvider {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // API 24 (N) and above get the capabilities-based implementation; API 23, for example,
            // gets the legacy one, which also takes the context.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ConnectivityProviderImpl(cm)
            } else {
                ConnectivityProviderLegacyImpl(context, cm)
            }
        }
    }
}
