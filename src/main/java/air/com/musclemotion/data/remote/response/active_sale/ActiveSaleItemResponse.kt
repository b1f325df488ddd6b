package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Per-locale subset of ActiveSaleItemMainResponse fields; discountText alone is optional and
 * defaults to null.
 */
data class ActiveSaleItemResponse(
    @JsonName("saleIapButton")
    val saleIapButton: String,
    @JsonName("saleText")
    val saleText: String,
    @JsonName("popUpSaleText")
    val popUpSaleText: String,
    @JsonName("popUpButtonText")
    val popUpButtonText: String,
    @JsonName("discountText")
    val discountText: String? = null,
    @JsonName("renewalPricePrefix")
    val renewalPricePrefix: String,
    @JsonName("renewalPriceSuffix")
    val renewalPriceSuffix: String,
)
