/*
 * Gson model holding one four-bullet group for each of the indi, pro and business keys.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthPlanBulletsResponse(
    @SerializedName("indi")
    val indi: StrengthItemBulletResponse,
    @SerializedName("pro")
    val pro: StrengthItemBulletResponse,
    @SerializedName("business")
    val business: StrengthItemBulletResponse
)
