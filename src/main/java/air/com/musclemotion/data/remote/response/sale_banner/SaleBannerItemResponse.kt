package air.com.musclemotion.data.remote.response.sale_banner

import com.google.gson.annotations.SerializedName as op9

/**
 * Non-en locales hold only a subtitle, with no other banner settings.
 */
data class SaleBannerItemResponse(
    @field:op9("subtitle") val subtitle: String,
)
