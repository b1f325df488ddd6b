/*
 * Gson model of pricing-screen data keyed by language code. The English entry uses a separate main
 * item type, while German, Spanish, Russian, Portuguese and Korean share one type.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthIapScreenDataResponse(
    @SerializedName("en")
    val en: StrengthIapScreenDataItemMainResponse,
    @SerializedName("de")
    val de: StrengthIapScreenDataItemResponse,
    @SerializedName("es")
    val es: StrengthIapScreenDataItemResponse,
    @SerializedName("ru")
    val ru: StrengthIapScreenDataItemResponse,
    @SerializedName("pt")
    val pt: StrengthIapScreenDataItemResponse,
    @SerializedName("ko")
    val ko: StrengthIapScreenDataItemResponse
)
