/*
 * Gson builds this from one subscription entry, carrying its display text, billing, discount and
 * product ids for both stores. The Android ids are kept beside the iOS ones, so callers pick the
 * field they need.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class MainSubscriptionItemResponse(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("billing")
    val billing: String,
    @field:SerializedName("valueMonthBreakdownDividePriceBy")
    val valueMonthBreakdownDividePriceBy: String,
    @field:SerializedName("valueSavingsMultiplePriceBy")
    val valueSavingsMultiplePriceBy: String,
    @field:SerializedName("valueSavingPriceIapIdAndroid")
    val valueSavingPriceIapIdAndroid: String?,
    @field:SerializedName("valueSavingPriceIapIdIos")
    val valueSavingPriceIapIdIos: String?,
    @field:SerializedName("discount")
    val discount: String,
    @field:SerializedName("iapIdIos")
    val iapIdIos: String,
    @field:SerializedName("iapIdAndroid")
    val iapIdAndroid: String,
)
