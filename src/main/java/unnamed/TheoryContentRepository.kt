package unnamed

import air.com.musclemotion.data.local.entity.most_viewed.MostViewedVideoEntity
import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult
import air.com.musclemotion.data.local.entity.theory.TheoryExerciseEntity
import air.com.musclemotion.data.local.entity.theory.TheoryIntroductionVideoItemEntity
import air.com.musclemotion.data.local.entity.theory.TheoryItemPreviewEntity
import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity
import air.com.musclemotion.data.remote.response.most_viewed.TheoryMostViewedVideoResponse
import air.com.musclemotion.data.remote.response.theory.TheoryCategoriesResponse
import air.com.musclemotion.data.remote.response.theory.TheorySubItemResponse
import kotlinx.coroutines.flow.Flow

/**
 * The theory content: the categories of each section with their sub-categories, videos,
 * exercises and introduction videos, single sub-items and the most viewed videos, fetched from
 * the server (just_video_index) and kept in Room. The fetch calls only fetch; the save calls
 * replace what Room holds; the observe calls read Room.
 */
interface TheoryContentRepository {
    /** The categories of a section, or of every section for an empty one. */
    fun observeTheoryContent(section: String): Flow<List<TheoryCategoryResult>>

    /** One category; an empty section matches the id alone. */
    fun observeTheoryCategory(categoryId: String, section: String): Flow<TheoryCategoryResult?>

    /** The introduction videos of a section, in their order. */
    fun observeIntroductionVideos(section: String): Flow<List<TheoryIntroductionVideoItemEntity>>

    fun observeExercisesByIds(ids: List<String>): Flow<List<TheoryExerciseEntity>>

    fun observeSubItem(id: String, section: String): Flow<TheorySubItemEntity?>

    fun observeItemPreviews(): Flow<List<TheoryItemPreviewEntity>>

    fun observeMostViewedVideos(): Flow<List<MostViewedVideoEntity>>

    suspend fun isTheoryCategoriesListEmpty(section: String): Result<Boolean>

    /** Whether no theory video of any section is stored. */
    suspend fun isTheoryItemsListEmpty(): Result<Boolean>

    suspend fun isTheoryMostViewedListEmpty(): Result<Boolean>

    /** The categories of a section with their videos; null asks for every section. */
    suspend fun fetchTheoryCategories(section: String?): Result<TheoryCategoriesResponse>

    /** Replaces the stored categories of the section (of every section when it is empty). */
    suspend fun saveTheoryCategories(categories: TheoryCategoriesResponse, section: String): Result<Unit>

    suspend fun fetchTheorySubItem(id: String, senderDeeplinkId: String, section: String): Result<TheorySubItemResponse>

    suspend fun saveTheorySubItem(item: TheorySubItemResponse, section: String): Result<Unit>

    suspend fun fetchMostViewedVideos(): Result<List<TheoryMostViewedVideoResponse>>

    suspend fun deleteMostViewedVideos(): Result<Unit>

    suspend fun saveMostViewedVideos(videos: List<TheoryMostViewedVideoResponse>): Result<Unit>
}
