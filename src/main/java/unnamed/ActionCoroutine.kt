/*
 * Suspend body that hands the database's auth repository field to tu.J.
 */
package unnamed

class ActionCoroutine(
    val scope: LocalAnatomyDatasource
) {

    suspend fun invokeSuspend(): Any? {
        return tu.J(scope.database.authRepository.field, true, false, DaoQueryBlock(4))
    }
}
