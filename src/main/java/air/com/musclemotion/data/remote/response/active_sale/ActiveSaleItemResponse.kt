/*
 * Gson model of a translated sale entry for the de, es, ru, pt and ko locales, holding only
 * display texts.
 */
package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName

/**
 * discountText alone is nullable with a null default, whereas the English entry declares it
 * non-null.
 */
data class ActiveSaleItemResponse(
    @SerializedName("saleIapButton")
    val saleIapButton: String,
    @SerializedName("saleText")
    val saleText: String,
    @SerializedName("popUpSaleText")
    val popUpSaleText: String,
    @SerializedName("popUpButtonText")
    val popUpButtonText: String,
    @SerializedName("discountText")
    val discountText: String? = null,
    @SerializedName("renewalPricePrefix")
    val renewalPricePrefix: String,
    @SerializedName("renewalPriceSuffix")
    val renewalPriceSuffix: String,
)
