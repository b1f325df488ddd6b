package unnamed

class ContentRefresher(
    private val owner: SearchRequest,
    private val query: String,
) {

    /**
     * The query is passed through as given, and an empty query is not rejected here.
     */
    suspend fun run() {
        val database = owner.database
        // Writable (not read-only) access, run inside a transaction
        CoroutineSupport.runInCoroutine(database.searchStore.store, false, true, Formatter2(query, 10))
    }
}
