/*
 * Keeps a set of connectivity listeners and runs the subclass's network monitoring only while at
 * least one listener is registered. Subclasses supply startMonitoring and stopMonitoring and
 * report changes through postStateChange, which hands them to every listener on the main looper. A
 * newly added listener is first told the current networkState, then monitoring is switched on if
 * needed.
 */
package air.com.musclemotion.network.base

import android.os.Handler
import android.os.Looper

abstract class ConnectivityProviderBaseImpl : ConnectivityProvider {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners: MutableSet<ConnectivityProvider.ConnectivityStateListener> = LinkedHashSet()
    private var subscribed = false

    /**
     * Acts only on transitions: the first listener added starts monitoring, removing the last one
     * stops it, and other adds or removes call neither method.
     */
    private fun verifySubscription() {
        val shouldSubscribe = listeners.isNotEmpty()
        if (!subscribed && shouldSubscribe) {
            startMonitoring()
            subscribed = true
        } else if (subscribed && !shouldSubscribe) {
            stopMonitoring()
            subscribed = false
        }
    }

    override fun addListener(listener: ConnectivityProvider.ConnectivityStateListener) {
        listeners.add(listener)
        listener.onStateChange(networkState)
        verifySubscription()
    }

    override fun removeListener(listener: ConnectivityProvider.ConnectivityStateListener) {
        listeners.remove(listener)
        verifySubscription()
    }

    abstract fun startMonitoring()

    abstract fun stopMonitoring()

    // Notifies all listeners on the main thread
    fun postStateChange(state: ConnectivityProvider.NetworkState) {
        handler.post {
            for (listener in listeners) {
                listener.onStateChange(state)
            }
        }
    }
}
