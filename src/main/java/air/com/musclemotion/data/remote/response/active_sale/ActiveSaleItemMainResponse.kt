package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Full sale settings for en. saleProducts and triggerPopUpAgain are the only nullable fields;
 * flags like active and colors like popUpXButtonColor stay raw strings.
 */
data class ActiveSaleItemMainResponse(
    @JsonName("active")
    val active: String,
    @JsonName("sale")
    val sale: String,
    @JsonName("saleIapButton")
    val saleIapButton: String,
    @JsonName("saleText")
    val saleText: String,
    @JsonName("discountText")
    val discountText: String,
    @JsonName("popUpXButtonColor")
    val popUpXButtonColor: String,
    @JsonName("pricingSalePatchText")
    val pricingSalePatchText: String,
    @JsonName("popUpSaleText")
    val popUpSaleText: String,
    @JsonName("popUpButtonText")
    val popUpButtonText: String,
    @JsonName("renewalPricePrefix")
    val renewalPricePrefix: String,
    @JsonName("renewalPriceSuffix")
    val renewalPriceSuffix: String,
    @JsonName("saleProducts")
    val saleProducts: SaleProductsResponse?,
    @JsonName("design")
    val design: ActiveSaleDesignResponse,
    @JsonName("triggerPopUpAgain")
    val triggerPopUpAgain: TriggerPopUpAgainResponse?,
)
