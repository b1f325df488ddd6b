package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as op9

/**
 * `videos` is stored as text; a numeric threshold must be parsed first.
 */
data class StrengthPromotionTriggerTheoryVideoWatchResponse(
    @field:op9("active") val active: String,
    @field:op9("videos") val videos: String
)
