package air.com.musclemotion.data.remote.response.sale_banner

import com.google.gson.annotations.SerializedName as op9

/**
 * Only an android design is modeled here, split by device class.
 */
data class SaleBannerDesignResponse(
    @field:op9("android") val android: SaleBannerPlatformDesignResponse
)
