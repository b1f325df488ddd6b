package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName as op9

/**
 * Every section list is nullable, so callers must handle null as well as empty lists.
 */
data class HomeScreenDataResponse(
    @op9("recentlyViewed") val recentlyViewed: List<RecentlyViewedItemResponse>?,
    @op9("recommended") val recommended: List<RecommendedItemResponse>?,
    @op9("interested") val interested: List<InterestedItemResponse>?
)
