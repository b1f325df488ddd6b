package unnamed

import air.com.musclemotion.data.local.entity.home.InterestedItemEntity
import air.com.musclemotion.data.local.entity.home.RecentlyViewedItemEntity
import air.com.musclemotion.data.local.entity.home.RecommendedItemEntity

/** The home screen's lists (homescreen): recently viewed, recommended and "you may be interested in". */
data class HomeData(
    val recentlyViewed: List<RecentlyViewedItemEntity>,
    val recommended: List<RecommendedItemEntity>,
    val interested: List<InterestedItemEntity>
)
