package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only en uses the full item type; the other locale keys use the smaller ActiveSaleItemResponse.
 */
data class ActiveSaleDataResponse(
    @JsonName("en")
    val en: ActiveSaleItemMainResponse,
    @JsonName("de")
    val de: ActiveSaleItemResponse,
    @JsonName("es")
    val es: ActiveSaleItemResponse,
    @JsonName("ru")
    val ru: ActiveSaleItemResponse,
    @JsonName("pt")
    val pt: ActiveSaleItemResponse,
    @JsonName("ko")
    val ko: ActiveSaleItemResponse,
)
