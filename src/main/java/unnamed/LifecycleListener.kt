/*
 * Listener with three separate callbacks for show, dismiss and hide.
 */
package unnamed

interface LifecycleListener {
    fun onShow()

    fun onDismiss()

    fun onHide()
}
