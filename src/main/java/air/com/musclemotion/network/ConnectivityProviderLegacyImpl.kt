/*
 * Follows connectivity through the CONNECTIVITY_ACTION broadcast instead of a network callback. On
 * each broadcast the receiver recomputes availability and posts ConnectedLegacy with the result.
 * isNetworkAvailable answers true only when the active network has a Wi-Fi, cellular, Ethernet or
 * Bluetooth transport on M and later, or when activeNetworkInfo reports connected on older
 * versions. It reads its own ConnectivityManager from the context instead of the cm field.
 * startMonitoring and stopMonitoring register and unregister the same receiver, so they must be
 * paired.
 */
package air.com.musclemotion.network

import air.com.musclemotion.network.base.ConnectivityProvider.NetworkState
import air.com.musclemotion.network.base.ConnectivityProviderBaseImpl
import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class ConnectivityProviderLegacyImpl(private val context: Context, private val cm: ConnectivityManager) :
    ConnectivityProviderBaseImpl() {

    private val receiver = ConnectivityReceiver()

    @Suppress("DEPRECATION")
    @TargetApi(Build.VERSION_CODES.M)
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A null network or null capabilities gives false, and so does a network that has none
            // of the four listed transports.
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                } ?: false
            } ?: false
        } else {
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    override fun startMonitoring() {
        @Suppress("DEPRECATION")
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun stopMonitoring() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException.
        context.unregisterReceiver(receiver)
    }

    override val networkState: NetworkState
        get() {
            // The result is NotConnectedState only when activeNetworkInfo is null. Otherwise it is
            // ConnectedLegacy, which can still carry false when isNetworkAvailable rejects the
            // network.
            return cm.activeNetworkInfo?.let {
                NetworkState.ConnectedState.ConnectedLegacy(isNetworkAvailable(context))
            } ?: NetworkState.NotConnectedState
        }

    inner class ConnectivityReceiver : BroadcastReceiver() {
        /**
         * This always posts ConnectedLegacy, never NotConnectedState, so a lost connection shows
         * up as ConnectedLegacy(false). The receiver uses the outer context and ignores c.
         */
        override fun onReceive(c: Context, intent: Intent) {
            postStateChange(NetworkState.ConnectedState.ConnectedLegacy(isNetworkAvailable(context)))
        }
    }
}
