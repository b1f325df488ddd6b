package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * The two savings-price IDs are the only nullable fields. The divide and multiply factors are held
 * as strings, so any arithmetic needs them parsed first.
 */
data class MainSubscriptionItemResponse(
    @field:op9("title")
    val title: String,
    @field:op9("billing")
    val billing: String,
    @field:op9("valueMonthBreakdownDividePriceBy")
    val valueMonthBreakdownDividePriceBy: String,
    @field:op9("valueSavingsMultiplePriceBy")
    val valueSavingsMultiplePriceBy: String,
    @field:op9("valueSavingPriceIapIdAndroid")
    val valueSavingPriceIapIdAndroid: String?,
    @field:op9("valueSavingPriceIapIdIos")
    val valueSavingPriceIapIdIos: String?,
    @field:op9("discount")
    val discount: String,
    @field:op9("iapIdIos")
    val iapIdIos: String,
    @field:op9("iapIdAndroid")
    val iapIdAndroid: String,
)
