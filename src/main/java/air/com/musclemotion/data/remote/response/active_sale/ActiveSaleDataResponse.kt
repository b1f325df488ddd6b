/*
 * Gson model of a sale payload keyed by language code. The English entry holds the full sale
 * setup, and each other language holds only translated texts.
 */
package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName

/**
 * Every locale field is non-null in Kotlin, but Gson can still leave one null when its key is
 * missing from the JSON.
 */
data class ActiveSaleDataResponse(
    @SerializedName("en")
    val en: ActiveSaleItemMainResponse,
    @SerializedName("de")
    val de: ActiveSaleItemResponse,
    @SerializedName("es")
    val es: ActiveSaleItemResponse,
    @SerializedName("ru")
    val ru: ActiveSaleItemResponse,
    @SerializedName("pt")
    val pt: ActiveSaleItemResponse,
    @SerializedName("ko")
    val ko: ActiveSaleItemResponse,
)
