/*
 * Runs a TransactionBlock on the sync DAO's database through the helper's blocking query call.
 */
package unnamed

class StartSyncContinuation(
    private val dao: FilterRepositoryImpl
) {
    suspend operator fun invoke() {
        val database = dao.database
        DatabaseHelper.runQueryBlocking(database.syncDao.db, false, true, TransactionBlock(12))
    }
}
