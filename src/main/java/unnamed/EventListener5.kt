/*
 * Single-method callback that receives an Event2.
 */
package unnamed

interface EventListener5 {
    fun onEvent(event: Event2)
}
