/*
 * Adds a dismissal callback to the ResultListener5 contract.
 */
package unnamed

interface DismissableListener : ResultListener5 {

    fun onDismissed()
}
