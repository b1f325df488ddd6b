package unnamed

import air.com.musclemotion.data.local.entity.exercises.FilterResult
import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity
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
        if (trending.isNotEmpty()) rows.add(TrendingNowItem("trending_now", trending.map { it.toPopularItem() }))
        if (new.isNotEmpty()) rows.add(ListContent("new_content", R.string.new_content, new.map { it.toPopularItem() }))
        if (homeData.recommended.isNotEmpty()) {
            rows.add(TableContent("recommended", R.string.recommended_for_you, homeData.recommended))
        }
        if (popular.isNotEmpty()) rows.add(ImageContent("most_popular", R.string.most_popular, popular.map { it.toPopularItem() }))
        if (homeData.interested.isNotEmpty()) {
            rows.add(EmptyContent("interested", R.string.home_interested, homeData.interested.map { InterestedItem(it.id, it.title, it.imageUrl, it.chapter, it.itemId, it.section) }))
        }
        if (homeData.recentlyViewed.isNotEmpty()) {
            rows.add(LinkContent("recently_viewed", R.string.recently_viewed, homeData.recentlyViewed))
        }
        return rows
    }
}

/** The stored news item as the home screen shows it. */
fun NewPopularItemEntity.toPopularItem(): PopularItemDomain = PopularItemDomain(
    id, itemId, assetId, type, title, subtitle, imageUrl, previewVideoUrl, previewAudioUrl,
    previewSubtitlesUrl, date, isSaved, theoryId, isPaid, section, exerciseId, muscularId, skeletalId,
    mmplanId, mmplanDisplayId, newsId, generalTheoryId, generalExerciseId, categoryName,
    subcategoryName, primaryFilterIds,
)
