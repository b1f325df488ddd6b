package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as op9

/**
 * `active` and `days` are kept as text; callers convert them before comparing.
 */
data class StrengthPromotionTriggerDailyLaunchesResponse(
    @field:op9("active") val active: String,
    @field:op9("days") val days: String
)
