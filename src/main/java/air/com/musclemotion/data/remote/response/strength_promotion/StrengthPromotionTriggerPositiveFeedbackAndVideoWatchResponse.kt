package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as op9

/**
 * Same shape as the other video triggers; `videos` stays a String, not a count.
 */
data class StrengthPromotionTriggerPositiveFeedbackAndVideoWatchResponse(
    @field:op9("active") val active: String,
    @field:op9("videos") val videos: String
)
