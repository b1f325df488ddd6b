/*
 * Looks up strings for a query; the companion holds one shared Pool.
 */
package unnamed

interface TagLookup {
    fun lookup(query: String): List<String>

    companion object {
        val pool = Pool(11)
    }
}
