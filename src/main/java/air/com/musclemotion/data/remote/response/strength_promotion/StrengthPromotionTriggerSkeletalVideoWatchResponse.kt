package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as op9

/**
 * Neither field accepts null; both must be supplied when constructing.
 */
data class StrengthPromotionTriggerSkeletalVideoWatchResponse(
    @field:op9("active") val active: String,
    @field:op9("videos") val videos: String
)
