package unnamed

/**
 * Each call takes its continuation explicitly and returns Any?, which can be the suspension marker
 * rather than a result.
 */
interface HomeLocalDataSource {
    fun load(continuation: SuspendTask): Any?
    fun clear(continuation: SuspendTask): Any?
    fun getByName(name: String, continuation: UpdateLocalCacheCoroutine): Any?
    fun saveByName(name: String, update: Int, continuation: SaveByNameContinuation): Any?
    fun updateHiddenScreensList(name: String, continuation: HiddenScreensContinuation): Any?
    fun getAll(continuation: SuspendTask): Any?
    fun insertTrending(data: List<*>?, s: UpdateLocalCacheCoroutine?): Any?
    fun insertTrending(local: HomeData?, s: SuspendTask?): Any?
    fun insertTrending(continuation: SuspendContinuation20?): Any?
    fun dao(): DataFlow
    /**
     * This is the only member taking no continuation. It returns a flow instead.
     */
    fun observeByName(name: String): DataFlow
}
