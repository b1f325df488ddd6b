/*
 * Holds two strings read from the JSON keys tablet and phone.
 */
package air.com.musclemotion.data.remote.response.sale_banner

import com.google.gson.annotations.SerializedName

data class SaleBannerPlatformDesignResponse(
    @field:SerializedName("tablet") val tablet: String,
    @field:SerializedName("phone") val phone: String,
)
