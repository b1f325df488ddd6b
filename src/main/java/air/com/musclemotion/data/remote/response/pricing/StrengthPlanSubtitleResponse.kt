package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * Same indi, pro and business keys as StrengthPlanTitleResponse and StrengthPlanBulletsResponse.
 */
data class StrengthPlanSubtitleResponse(
    @op9("indi")
    val indi: String,
    @op9("pro")
    val pro: String,
    @op9("business")
    val business: String
)
