package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * Only "en" uses the main item type. The other five languages share IapScreenDataItemResponse, and
 * all six are non-null.
 */
data class IapScreenDataResponse(
    @field:op9("en")
    val en: IapScreenDataItemMainResponse,
    @field:op9("de")
    val de: IapScreenDataItemResponse,
    @field:op9("es")
    val es: IapScreenDataItemResponse,
    @field:op9("ru")
    val ru: IapScreenDataItemResponse,
    @field:op9("pt")
    val pt: IapScreenDataItemResponse,
    @field:op9("ko")
    val ko: IapScreenDataItemResponse
)
