/*
 * Declares a lookup returning the items that match a name, as an untyped list.
 */
package unnamed

interface ItemFinder {
    fun findByName(name: String): List<*>
}
