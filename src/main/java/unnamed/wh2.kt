/*
 * Declares three queries by string id, two of them Boolean, plus c taking th2.
 */
package unnamed

interface wh2 {
    fun a(id: String): List<*>
    fun b(id: String): Boolean
    fun c(pair: th2)
    fun d(id: String): Boolean
}
