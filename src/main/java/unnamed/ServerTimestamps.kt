package unnamed

import air.com.musclemotion.data.local.entity.sync.ServerUpdateEntity
import air.com.musclemotion.data.remote.response.sync.ServerUpdateResponse

/**
 * The server's last-change time (epoch seconds) of each content set, as the sync use cases
 * compare them with the local ones.
 */
data class ServerTimestamps(
    val muscularAssets: Long,
    val muscularSubmuscles: Long,
    val skeletalAssets: Long,
    val skeletalSubjoints: Long,
    val skeletalBones: Long,
    val bodyParts: Long,
    val exercisesUpdatedAt: Long,
    val musclesUpdatedAt: Long,
    val filtersUpdatedAt: Long,
    val theoryCategories: Long,
    val theorySubcategories: Long,
    val theoryItems: Long,
    val mostViewedVideos: Long,
    val books: Long,
    val news: Long,
    val programCategories: Long,
    val programCategoryItems: Long,
    val programVideos: Long,
    val mmPlans: Long,
    val model3d: Long,
    val model3dv2: Long
)

/** The timestamps as the server sends them (cache/timestamps). */
fun ServerUpdateResponse.toDomain() = ServerTimestamps(
    muscularAssets, muscularSubmuscles, skeletalAssets, skeletalSubjoints, skeletalBones,
    videoWithDetailsBody_parts, videoWithDetailsExercises, videoWithDetailsMuscles, videoWithDetailsFilters,
    justVideoIndexCategories, justVideoIndexSubcategories, justVideoIndexItems, mostViewedVideos, books, news,
    programCategories, programCategoryItems, programVideos, mmPlans, model3d, model3dv2
)

/** The one row the content sync keeps for the server's timestamps. */
fun ServerTimestamps.toEntity() = ServerUpdateEntity(
    0, muscularAssets, muscularSubmuscles, skeletalAssets, skeletalSubjoints, skeletalBones,
    bodyParts, exercisesUpdatedAt, musclesUpdatedAt, filtersUpdatedAt,
    theoryCategories, theorySubcategories, theoryItems, mostViewedVideos, books, news,
    programCategories, programCategoryItems, programVideos, mmPlans, model3d, model3dv2
)
