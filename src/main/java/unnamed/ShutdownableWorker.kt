/*
 * Declares shutdown, an isActive flag and an empty nested Listener.
 */
package unnamed

interface ShutdownableWorker {

    interface Listener

    fun shutdown()

    val isActive: Boolean
}
