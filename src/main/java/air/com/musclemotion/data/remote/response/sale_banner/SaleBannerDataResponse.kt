package air.com.musclemotion.data.remote.response.sale_banner

import com.google.gson.annotations.SerializedName as op9

/**
 * Only en carries the banner settings and design; the other five locales supply just a subtitle.
 */
data class SaleBannerDataResponse(
    @field:op9("en") val en: SaleBannerItemMainResponse,
    @field:op9("de") val de: SaleBannerItemResponse,
    @field:op9("es") val es: SaleBannerItemResponse,
    @field:op9("ru") val ru: SaleBannerItemResponse,
    @field:op9("pt") val pt: SaleBannerItemResponse,
    @field:op9("ko") val ko: SaleBannerItemResponse,
)
