package unnamed

interface DataSource5 {
    /**
     * May return null, unlike Repository.observe, whose result is non-null.
     */
    fun getFlow(): DataFlow?

    suspend fun fetchDetail(id: String): AppResult<TypeDetail>

    suspend fun fetchItems(id: String, sessions: List<String>): AppResult<Unit>

    suspend fun saveItem(list: TypeDetail): AppResult<Unit>
}
