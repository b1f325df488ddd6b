/*
 * Writes one home payload into the local home tables: each of the three lists in itemsPayload is
 * mapped field by field to its entity type and passed to database.homeDao in a fixed order,
 * recently viewed, then recommended, then interested. The class is itself a suspending function
 * with no arguments, so a caller runs the sync by invoking the instance. The payload is fixed at
 * construction, and each invoke writes that same payload again.
 */
package unnamed

import air.com.musclemotion.data.local.entity.home.InterestedItemEntity
import air.com.musclemotion.data.local.entity.home.RecentlyViewedItemEntity
import air.com.musclemotion.data.local.entity.home.RecommendedItemEntity

/**
 * Only the database property of recentItemsDao is used, and it is read once at the start of each
 * invoke.
 */
class HomeItemsSyncCoroutine(
    val recentItemsDao: HomeRepository,
    val itemsPayload: HomeData,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The three inserts are separate calls, so if one throws, the lists after it are not
        // written and the earlier ones stay written.
        val database = recentItemsDao.database
        //recentlyViewed
        database.homeDao.insertRecentlyViewed(
            itemsPayload.recentlyViewed.map {
                // An empty recentlyViewed list still reaches insertRecentlyViewed, as an empty
                // list.
                RecentlyViewedItemEntity(
                    id = it.id,
                    chapter = it.chapter,
                    assetId = it.assetId,
                    itemId = it.itemId,
                    name = it.name,
                    thumbnailImageUrl = it.thumbnailImageUrl,
                    wideThumbnailImageUrl = it.wideThumbnailImageUrl,
                    assetUrl = it.assetUrl,
                    audioUrl = it.audioUrl,
                    subtitlesUrl = it.subtitlesUrl,
                    previewVideoUrl = it.previewVideoUrl,
                    previewAudioUrl = it.previewAudioUrl,
                    previewSubtitlesUrl = it.previewSubtitlesUrl,
                    isPaid = it.isPaid,
                    generalTheoryId = it.generalTheoryId,
                    generalExerciseId = it.generalExerciseId,
                    categoryId = it.categoryId,
                    subcategoryId = it.subcategoryId,
                    categoryName = it.categoryName,
                    subcategoryName = it.subcategoryName,
                    section = it.section,
                    primaryFilterIds = it.primaryFilterIds
                )
            }
        )

        //recommended
        itemsPayload.recommended?.map {
            // Unlike the recently viewed mapping, primaryFilterIds is not copied here. When
            // recommended is null, no list is built and insertRecommended is not called at all; an
            // empty list is still inserted.
            RecommendedItemEntity(
                id = it.id,
                chapter = it.chapter,
                assetId = it.assetId,
                itemId = it.itemId,
                name = it.name,
                thumbnailImageUrl = it.thumbnailImageUrl,
                wideThumbnailImageUrl = it.wideThumbnailImageUrl,
                assetUrl = it.assetUrl,
                audioUrl = it.audioUrl,
                subtitlesUrl = it.subtitlesUrl,
                previewVideoUrl = it.previewVideoUrl,
                previewAudioUrl = it.previewAudioUrl,
                previewSubtitlesUrl = it.previewSubtitlesUrl,
                isPaid = it.isPaid,
                generalTheoryId = it.generalTheoryId,
                generalExerciseId = it.generalExerciseId,
                categoryId = it.categoryId,
                subcategoryId = it.subcategoryId,
                categoryName = it.categoryName,
                subcategoryName = it.subcategoryName,
                section = it.section,
            )
        }?.let { recommendedItems ->
            database.homeDao.insertRecommended(recommendedItems)
        }

        //you might be interested
        database.homeDao.insertInterested(
            itemsPayload.interested.map {
                // Interested entries carry only six fields: id, title, imageUrl, chapter, itemId
                // and section.
                InterestedItemEntity(
                    id = it.id,
                    title = it.title,
                    imageUrl = it.imageUrl,
                    chapter = it.chapter,
                    itemId = it.itemId,
                    section = it.section
                )
            }
        )
    }
}
