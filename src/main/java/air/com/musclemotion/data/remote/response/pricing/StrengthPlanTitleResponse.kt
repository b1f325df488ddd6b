package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * Same shape as StrengthPlanSubtitleResponse: one plain String for each tier.
 */
data class StrengthPlanTitleResponse(
    @op9("indi")
    val indi: String,
    @op9("pro")
    val pro: String,
    @op9("business")
    val business: String
)
