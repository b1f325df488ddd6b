/*
 * Declares registration and removal of TrimMemoryListener instances.
 */
package unnamed

interface TrimMemoryListenerRegistry {
    fun addOnTrimMemoryListener(listener: TrimMemoryListener)

    fun removeOnTrimMemoryListener(listener: TrimMemoryListener)
}
