/*
 * Three plain getters, two of which return nullable values, plus one suspending fetch.
 */
package unnamed

interface ValueProvider {
    fun getFlag(): Boolean?

    suspend fun fetch(): Any?

    fun getConfig(): ConfigValue

    fun getRatio(): Double?
}
