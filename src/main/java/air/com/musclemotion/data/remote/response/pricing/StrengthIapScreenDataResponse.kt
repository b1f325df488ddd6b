package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * Only en uses StrengthIapScreenDataItemMainResponse; the other five language fields share
 * StrengthIapScreenDataItemResponse.
 */
data class StrengthIapScreenDataResponse(
    @op9("en")
    val en: StrengthIapScreenDataItemMainResponse,
    @op9("de")
    val de: StrengthIapScreenDataItemResponse,
    @op9("es")
    val es: StrengthIapScreenDataItemResponse,
    @op9("ru")
    val ru: StrengthIapScreenDataItemResponse,
    @op9("pt")
    val pt: StrengthIapScreenDataItemResponse,
    @op9("ko")
    val ko: StrengthIapScreenDataItemResponse
)
