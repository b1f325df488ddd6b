/*
 * Contract for a store that holds a token and defaults and judges JSON maps.
 */
package unnamed

interface SessionStore {
    fun getDefaults(): Map<*, *>?

    fun getToken(): String?

    fun clear()

    fun isComplete(json: Map<*, *>?): Boolean

    fun normalize(json: Map<*, *>): Map<*, *>

    fun isAllowed(json: Map<*, *>?): Boolean
}
