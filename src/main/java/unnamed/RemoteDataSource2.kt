package unnamed

/**
 * observe methods return a CoroutineBlock without suspending. The other operations suspend, and
 * most return an untyped Any.
 */
public interface RemoteDataSource2 {
 fun observeUser(userId: String): CoroutineBlock

 /**
  * Either id may be null.
  */
 fun observeByPair(firstId: String?, secondId: String?): CoroutineBlock

 suspend fun sendMessage(message: TheoryItemRecord, text: String): Any
    suspend fun updateItem(itemId: String): Any
    suspend fun saveAll(collectionId: List<Any?>): Any
    suspend fun submitRequest(request: ItemData): Any
    suspend fun fetchItem(itemId: String): Any?
    suspend fun uploadFile(
        fileName: String,
        collectionId: String,
        collectionName: String
    ): Any
    fun observeAll(itemIds: List<Any?>): CoroutineBlock
    fun observeRange(startDate: String, endDate: String): CoroutineBlock
    fun observeSummary(): CoroutineBlock

 fun observeCount(): CoroutineBlock

 suspend fun removeItem()
    suspend fun clearCache(): Any
    suspend fun insertItem()
    suspend fun deleteAll(): Any

 fun observeItem(loginCallback: String): CoroutineBlock
}
