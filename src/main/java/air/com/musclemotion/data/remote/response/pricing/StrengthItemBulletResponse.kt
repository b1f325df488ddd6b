/*
 * Gson model of four bullet strings, read from JSON keys "1" to "4" and exposed as first to
 * fourth.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthItemBulletResponse(
    @SerializedName("1")
    val first: String,
    @SerializedName("2")
    val second: String,
    @SerializedName("3")
    val third: String,
    @SerializedName("4")
    val fourth: String
)
