package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * One four-bullet set for each tier, using the same indi, pro and business keys.
 */
data class StrengthPlanBulletsResponse(
    @op9("indi")
    val indi: StrengthItemBulletResponse,
    @op9("pro")
    val pro: StrengthItemBulletResponse,
    @op9("business")
    val business: StrengthItemBulletResponse
)
