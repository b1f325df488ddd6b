/*
 * Gson model of the home screen response; an absent or null JSON key leaves its list null, not
 * empty.
 */
package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName

data class HomeScreenDataResponse(
    @SerializedName("recentlyViewed") val recentlyViewed: List<RecentlyViewedItemResponse>?,
    @SerializedName("recommended") val recommended: List<RecommendedItemResponse>?,
    @SerializedName("interested") val interested: List<InterestedItemResponse>?
)
