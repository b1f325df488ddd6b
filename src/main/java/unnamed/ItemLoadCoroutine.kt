/*
 * Suspend lambda that passes the auth repository's dispatcher, flags true and false, and
 * SingleKeyQuery(key, 2) to tu.J.
 */
package unnamed

class ItemLoadCoroutine(
    private val source: LocalAnatomyDatasource,
    private val key: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        tu.J(source.database.authRepository.dispatcher, true, false, SingleKeyQuery(key, 2))
}
