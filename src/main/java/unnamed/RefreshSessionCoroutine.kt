package unnamed

class RefreshSessionCoroutine(
    private val repository: TheoryContentRepositoryImpl
) {
    /**
     * Only the playlist store's Room database runs the block, not repository.database itself.
     */
    suspend fun invokeSuspend() {
        val db = repository.database

        // Runs the block on the playlist store's database inside a write transaction
        performBlocking(
            db.playlistStore.roomDatabase,
            false,
            true,
            DispatchFunction(5)
        )
    }
}
