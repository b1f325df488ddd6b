/*
 * Gson maps each language-code JSON key to one field, giving the banner text per language.
 */
package air.com.musclemotion.data.remote.response.sale_banner

import com.google.gson.annotations.SerializedName

/**
 * Only en uses the full settings type; the other five carry just a subtitle.
 */
data class SaleBannerDataResponse(
    @field:SerializedName("en") val en: SaleBannerItemMainResponse,
    @field:SerializedName("de") val de: SaleBannerItemResponse,
    @field:SerializedName("es") val es: SaleBannerItemResponse,
    @field:SerializedName("ru") val ru: SaleBannerItemResponse,
    @field:SerializedName("pt") val pt: SaleBannerItemResponse,
    @field:SerializedName("ko") val ko: SaleBannerItemResponse,
)
