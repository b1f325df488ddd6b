/*
 * Wraps the banner design, read from the JSON key android.
 */
package air.com.musclemotion.data.remote.response.sale_banner

import com.google.gson.annotations.SerializedName

data class SaleBannerDesignResponse(
    @field:SerializedName("android") val android: SaleBannerPlatformDesignResponse
)
