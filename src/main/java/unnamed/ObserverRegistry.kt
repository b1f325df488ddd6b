/*
 * Lets WindowCounter observers be registered and later removed.
 */
package unnamed

interface ObserverRegistry {
    fun addObserver(
        observer: WindowCounter
    )

    fun removeObserver(
        observer: WindowCounter
    )
}
