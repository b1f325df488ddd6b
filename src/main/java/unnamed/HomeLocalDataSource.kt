package unnamed

import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity
import air.com.musclemotion.data.remote.response.home.NewPopularItemResponse
import kotlinx.coroutines.flow.Flow

/**
 * The home content: the home screen's lists (homescreen) and the news lists "trending", "popular"
 * and "new" (news), fetched from the server and kept in Room. The observe calls read Room.
 */
interface HomeLocalDataSource {
    fun observeHomeScreenData(): Flow<HomeData>

    /** The stored items of one news list, each with whether it is saved. */
    fun observeNewPopular(type: String): Flow<List<NewPopularItemEntity>>

    suspend fun isNewPopularListEmpty(type: String): Result<Boolean>

    suspend fun fetchNewPopular(type: String, limit: Int): Result<List<NewPopularItemResponse>>

    suspend fun deleteNewPopular(type: String): Result<Unit>

    /** Stores the items as the news list type. */
    suspend fun saveNewPopular(type: String, items: List<NewPopularItemResponse>): Result<Unit>

    suspend fun fetchHomeScreenData(): Result<HomeData>

    suspend fun clearRecentlyViewed(): Result<Unit>

    suspend fun clearRecommended(): Result<Unit>

    suspend fun clearInterested(): Result<Unit>

    suspend fun updateHomeScreenData(data: HomeData): Result<Unit>
}
