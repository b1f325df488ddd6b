/*
 * Single-method callback that takes an EventRequest and can be written as a Kotlin lambda.
 */
package unnamed

fun interface Callback5 {
    fun accept(event: EventRequest)
}
