package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The FAQ: the server's (faq) and its copy in the four FAQ tables (FaqRepositoryImpl).
 */
interface Repository {
    /** The stored FAQ, again on every change; null while none is stored. */
    fun observe(): Flow<Result<FaqDomain?>>

    /** The FAQ as the server has it. */
    suspend fun fetch(): Result<FaqDomain>

    suspend fun deleteAllFaq(): Result<Unit>

    /** Stores the FAQ: the FAQ row, then its areas, categories and questions. */
    suspend fun updateFaq(faq: FaqDomain): Result<Unit>
}
