/*
 * Holds the sale's background and design strings, separately for tablet and phone, read by Gson
 * from the JSON keys in each annotation.
 */
package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName

data class ActiveSalePlatformDesignResponse(
    @SerializedName("tabletBackground")
    val tabletBackground: String,
    @SerializedName("phoneBackground")
    val phoneBackground: String,
    @SerializedName("tabletDesign")
    val tabletDesign: String,
    @SerializedName("phoneDesign")
    val phoneDesign: String
)
