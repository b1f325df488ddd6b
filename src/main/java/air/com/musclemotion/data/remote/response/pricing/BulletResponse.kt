/*
 * Gson model that holds up to four optional strings read from the JSON keys "1" to "4"; any key
 * missing from the JSON leaves its property null.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class BulletResponse(
    @SerializedName("1")
    val first: String?,
    @SerializedName("2")
    val second: String?,
    @SerializedName("3")
    val third: String?,
    @SerializedName("4")
    val fourth: String?
)
