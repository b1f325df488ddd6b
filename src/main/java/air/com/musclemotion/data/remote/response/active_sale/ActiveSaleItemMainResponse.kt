/*
 * Gson model of the English sale entry, used as ActiveSaleDataResponse.en. It holds the active
 * flag, texts and colors as raw strings, plus sale products, design and pop-up retrigger settings.
 * Unlike ActiveSaleItemResponse, it alone carries the active flag, colors and design.
 */
package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName

/**
 * active is a String rather than a Boolean, so readers must interpret it themselves; saleProducts
 * and triggerPopUpAgain are the only nullable fields here.
 */
data class ActiveSaleItemMainResponse(
    @SerializedName("active")
    val active: String,
    @SerializedName("sale")
    val sale: String,
    @SerializedName("saleIapButton")
    val saleIapButton: String,
    @SerializedName("saleText")
    val saleText: String,
    @SerializedName("discountText")
    val discountText: String,
    @SerializedName("popUpXButtonColor")
    val popUpXButtonColor: String,
    @SerializedName("pricingSalePatchText")
    val pricingSalePatchText: String,
    @SerializedName("popUpSaleText")
    val popUpSaleText: String,
    @SerializedName("popUpButtonText")
    val popUpButtonText: String,
    @SerializedName("renewalPricePrefix")
    val renewalPricePrefix: String,
    @SerializedName("renewalPriceSuffix")
    val renewalPriceSuffix: String,
    @SerializedName("saleProducts")
    val saleProducts: SaleProductsResponse?,
    @SerializedName("design")
    val design: ActiveSaleDesignResponse,
    @SerializedName("triggerPopUpAgain")
    val triggerPopUpAgain: TriggerPopUpAgainResponse?,
)
