/*
 * Holds one Long value for each synced content group, such as muscle and skeleton assets, video
 * indexes, books, news, programs, plans and both 3D models.
 */
package air.com.musclemotion.data.local.entity.sync

/**
 * Only id has a default, zero, so every other value must be passed when building it.
 */
class ServerUpdateEntity(
    val id: Int = 0,
    val muscularAssets: Long,
    val muscularSubmuscles: Long,
    val skeletalAssets: Long,
    val skeletalSubjoints: Long,
    val skeletalBones: Long,
    val videoWithDetailsBody_parts: Long,
    val videoWithDetailsExercises: Long,
    val videoWithDetailsMuscles: Long,
    val videoWithDetailsFilters: Long,
    val justVideoIndexCategories: Long,
    val justVideoIndexSubcategories: Long,
    val justVideoIndexItems: Long,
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
