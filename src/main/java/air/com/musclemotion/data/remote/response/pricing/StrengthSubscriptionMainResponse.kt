/*
 * Gson reads one billing option: display text, two pricing factors, a discount, and store product
 * ids for Android and iOS.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthSubscriptionMainResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("billing")
    val billing: String,
    @SerializedName("valueMonthBreakdownDividePriceBy")
    val valueMonthBreakdownDividePriceBy: String,
    @SerializedName("valueSavingsMultiplePriceBy")
    val valueSavingsMultiplePriceBy: String,
    @SerializedName("valueSavingPriceIapIdAndroid")
    val valueSavingPriceIapIdAndroid: String?,
    @SerializedName("valueSavingPriceIapIdIos")
    val valueSavingPriceIapIdIos: String?,
    @SerializedName("discount")
    val discount: String,
    @SerializedName("iapIdIos")
    val iapIdIos: String,
    @SerializedName("iapIdAndroid")
    val iapIdAndroid: String
)
