/*
 * Groups rate-us content by language key. English uses the main item type, and the other five
 * languages use the plain one.
 */
package air.com.musclemotion.data.remote.response.rate_us

import com.google.gson.annotations.SerializedName

data class RateUsDataResponse(
    @SerializedName("en") val en: RateUsItemMainResponse,
    @SerializedName("de") val de: RateUsItemResponse,
    @SerializedName("ru") val ru: RateUsItemResponse,
    @SerializedName("es") val es: RateUsItemResponse,
    @SerializedName("pt") val pt: RateUsItemResponse,
    @SerializedName("ko") val ko: RateUsItemResponse
)
