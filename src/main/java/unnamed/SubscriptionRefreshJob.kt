/*
 * Runs QueryDispatcher kind 26 against the home repository's database through withContext.
 */
package unnamed

class SubscriptionRefreshJob(private val subscriptionSession: HomeRepository) {
    suspend fun invoke() {
        val database = this.subscriptionSession.database
        withContext(database.dao.db, false, true, QueryDispatcher(26))
    }
}
