/*
 * Queries the database for one url without writing, returning whatever the query yields.
 */
package unnamed

import androidx.room.util.performSuspending

/**
 * Runs a read-only database query for [url].
 */
class StringFetchCoroutine(
    private val owner: FilterRepositoryImpl,
    private val url: String,
) {
    suspend fun invokeSuspend(): Any? {
        val database = owner.database
        // Passing true makes the access read-only, and false runs it outside a transaction.
        return performSuspending(database.exerciseDao.db, true, false, QueryBlock(url, 8))
    }
}
