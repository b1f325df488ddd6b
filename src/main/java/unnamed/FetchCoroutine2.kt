/*
 * Suspend block that runs PreviewQueryCallable(3) through executeWith on the owner's local
 * database and returns the result.
 */
package unnamed

class FetchCoroutine2(private val owner: TheoryContentRepositoryImpl,) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val db = owner.localDatasourceImpl.database.db
        return executeWith(db, true, false, PreviewQueryCallable(3))
    }
}
