package air.com.musclemotion.data.remote.response.sale_banner

import com.google.gson.annotations.SerializedName as op9

/**
 * Tablet and phone values are kept apart, both as raw, unparsed strings.
 */
data class SaleBannerPlatformDesignResponse(
    @field:op9("tablet") val tablet: String,
    @field:op9("phone") val phone: String,
)
