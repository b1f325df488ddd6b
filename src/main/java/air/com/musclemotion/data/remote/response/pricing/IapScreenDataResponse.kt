/*
 * Gson maps a JSON object with six fixed keys onto this class, one property per key, and each
 * property holds that key's screen data.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class IapScreenDataResponse(
    @field:SerializedName("en")
    val en: IapScreenDataItemMainResponse,
    @field:SerializedName("de")
    val de: IapScreenDataItemResponse,
    @field:SerializedName("es")
    val es: IapScreenDataItemResponse,
    @field:SerializedName("ru")
    val ru: IapScreenDataItemResponse,
    @field:SerializedName("pt")
    val pt: IapScreenDataItemResponse,
    @field:SerializedName("ko")
    val ko: IapScreenDataItemResponse
)
