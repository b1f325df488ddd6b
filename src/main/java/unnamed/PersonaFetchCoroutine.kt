/*
 * Suspend lambda that passes the cache store's dispatcher, flags true and false, and a
 * ThreeKeyQuery of key, name, tag and 1 to tu.J.
 */
package unnamed

class PersonaFetchCoroutine(
    private val source: Accessor,
    private val key: String,
    private val name: String,
    private val tag: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        tu.J(source.datasource.cacheStore.dispatcher, true, false, ThreeKeyQuery(key, name, tag, 1))
}
