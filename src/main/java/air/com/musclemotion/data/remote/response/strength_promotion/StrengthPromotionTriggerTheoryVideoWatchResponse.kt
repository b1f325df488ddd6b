/*
 * Holds a Gson-mapped JSON object whose "active" and "videos" values are both kept as raw strings.
 */
package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName

data class StrengthPromotionTriggerTheoryVideoWatchResponse(
    @field:SerializedName("active") val active: String,
    @field:SerializedName("videos") val videos: String
)
