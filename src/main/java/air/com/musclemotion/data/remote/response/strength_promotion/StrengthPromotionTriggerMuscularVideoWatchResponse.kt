package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as op9

/**
 * Equality covers both fields, since a data class compares every constructor property.
 */
data class StrengthPromotionTriggerMuscularVideoWatchResponse(
    @field:op9("active") val active: String,
    @field:op9("videos") val videos: String
)
