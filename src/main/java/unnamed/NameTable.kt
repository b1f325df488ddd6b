/*
 * Indexed table of names. It looks up strings by index and indexes by name, reports local-name,
 * inline and annotation details per index or for the whole table, and opens child tables by index.
 */
package unnamed

interface NameTable {

    fun getString(i: Int): String

    fun indexOf(name: String): Int

    fun isLocalClassName(index: Int): Boolean

    fun size(): Int

    fun getAnnotations(index: Int): List<Int>

    fun getChild(index: Int): NameTable

    val kind: AppUtils3

    val packageName: String?

    val annotations: List<Int>

    val isInline: Boolean

    fun hasLocalName(): Boolean
}
