package unnamed

interface RemoteDataSource {

    suspend fun fetchItem(id: String): Result<RemoteItem>

    suspend fun loadProfile(userId: String): Result<ProfileInfo?>

    suspend fun syncItems(items: List<LocalItem>): Result<SyncResponse>

    suspend fun saveProfile(data: String): Result<Unit>

    suspend fun syncList(items: List<SyncItem>): Result<SyncResponse>

    /**
     * Unlike the other members, this one does not suspend and returns kw3 instead of Result.
     */
    fun fetchConfig(appLang: String): kw3<*>
}
