/*
 * Contract for exposing items as a mutable set of unspecified element type.
 */
package unnamed

interface ItemSource {
    fun getItems(): MutableSet<*>
}
