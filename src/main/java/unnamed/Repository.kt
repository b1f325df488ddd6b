package unnamed

interface Repository {
    fun observe(): DataFlow

    /**
     * A success can still carry a null value, which is separate from a failure.
     */
    suspend fun load(): AppResult<Type24?>

    suspend fun store(user: User): AppResult<Unit>

    suspend fun fetch(): AppResult<Unit>
}
