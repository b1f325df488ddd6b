package unnamed

import air.com.musclemotion.data.local.entity.exercises.FilterResult
import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity
import air.com.musclemotion.data.local.entity.home.RecentlyViewedItemEntity
import air.com.musclemotion.data.local.entity.home.RecommendedItemEntity
import air.com.musclemotion.posture.R

/**
 * Builds the home screen rows from the stored trending, popular and new lists and the home data
 * (recommended, recently viewed, interested): trending, new, recommended, most popular, interested
 * and, last, recently viewed. A row without items is left out. The filters are combined in so
 * that a filter change builds the rows again.
 */
class FeedFilterTransform(private val owner: HomeViewModel) :
    suspend (List<NewPopularItemEntity>, List<NewPopularItemEntity>, List<NewPopularItemEntity>, HomeData,
        Result<List<FilterResult>>) -> List<Any> {

    override suspend fun invoke(
        trending: List<NewPopularItemEntity>,
        popular: List<NewPopularItemEntity>,
        new: List<NewPopularItemEntity>,
        homeData: HomeData,
        filters: Result<List<FilterResult>>,
    ): List<Any> {
        val rows = ArrayList<Any>()
        // Paid items are locked only for non-premium users.
        val premium = owner.localization.isPremium()
        if (trending.isNotEmpty()) rows.add(TrendingNowItem("trending_now", trending.map { it.toFlaggedItem() }))
        if (new.isNotEmpty()) rows.add(ListContent("new_content", R.string.new_content, new.map { it.toItemModel(premium) }))
        if (homeData.recommended.isNotEmpty()) {
            rows.add(TableContent("recommended", R.string.recommended_for_you, homeData.recommended.map { it.toRecommendedItem(premium) }))
        }
        if (popular.isNotEmpty()) rows.add(ImageContent("most_popular", R.string.most_popular, popular.map { it.toCardModel(premium) }))
        if (homeData.interested.isNotEmpty()) {
            rows.add(EmptyContent("interested", R.string.home_interested, homeData.interested.map { InterestedItem(it.id, it.title, it.imageUrl, it.chapter, it.itemId, it.section) }))
        }
        if (homeData.recentlyViewed.isNotEmpty()) {
            rows.add(LinkContent("recently_viewed", R.string.recently_viewed, homeData.recentlyViewed.map { it.toLabelModel(premium) }))
        }
        return rows
    }
}

/**
 * The item's own type (theory, exercise, ...): the stored type is the name of the list it stands in,
 * so the type is told by the id it carries, as HomeDetailsViewModel.buildDetailsState tells it.
 */
private val NewPopularItemEntity.kind: String
    get() = when {
        theoryId.isNotEmpty() -> "theory"
        !mmplanId.isNullOrEmpty() -> "mmplan"
        exerciseId.isNotEmpty() -> "exercise"
        !muscularId.isNullOrEmpty() -> "muscular"
        !skeletalId.isNullOrEmpty() -> "skeletal"
        else -> ""
    }

/** A trending preview: the type and section pick its badge. */
fun NewPopularItemEntity.toFlaggedItem(): FlaggedItem = FlaggedItem(itemId, title, imageUrl, kind, section, isSaved)

/**
 * A new-content card: the type and section pick its icon, the sub-category is its tag; its preview
 * reports the title as the video's name (InlineVideoPreviewHolder.buildRequest reads createdBy).
 */
fun NewPopularItemEntity.toItemModel(premium: Boolean): ItemModel = ItemModel(
    id, itemId, date, kind, title, title, imageUrl, kind, subcategoryName, section, previewVideoUrl,
    previewAudioUrl, previewSubtitlesUrl, generalTheoryId, generalExerciseId, muscularId, skeletalId,
    mmplanId, categoryName, subcategoryName, title, isPaid, isPaid && !premium, isSaved,
)

/** A most-popular card, keyed by its chapter (the type) and tagged with its sub-category. */
fun NewPopularItemEntity.toCardModel(premium: Boolean): CardModel = CardModel(
    itemId, title, imageUrl, kind, subcategoryName, assetId, previewVideoUrl, previewAudioUrl,
    previewSubtitlesUrl, isPaid && !premium, isSaved,
)

fun RecommendedItemEntity.toRecommendedItem(premium: Boolean): RecommendedItem = RecommendedItem(
    id, chapter, itemId, assetId, name, thumbnailImageUrl, wideThumbnailImageUrl, assetUrl, audioUrl,
    subtitlesUrl, previewVideoUrl, previewAudioUrl, previewSubtitlesUrl, isPaid, isPaid && !premium,
    isSaved, generalTheoryId, generalExerciseId, recommendedCategory, categoryName, subcategoryName,
    section, null, null,
)

/** A recently viewed video: the chapter and section pick its icon. */
fun RecentlyViewedItemEntity.toLabelModel(premium: Boolean): LabelModel = LabelModel(
    itemId, name, name, null, chapter, categoryName, assetId, categoryName, null, null, chapter, null,
    isPaid, isPaid && !premium, itemId, generalTheoryId, generalExerciseId, subcategoryName, assetId,
    assetUrl, subtitlesUrl, null, thumbnailImageUrl, wideThumbnailImageUrl, chapter, section, isSaved,
)
