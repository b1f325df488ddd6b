/*
 * Single-method interface, usable as a lambda, that receives one qi1 event.
 */
package unnamed

fun interface ResultListener2 {
    fun onEvent(event: qi1)
}
