/*
 * Holds the Android store identifiers for a yearly sale product: product ID, base plan ID and
 * offer ID, all required.
 */
package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName

data class SaleYearlyProductResponse(
    @SerializedName("iapIdAndroid")
    val iapIdAndroid: String,
    @SerializedName("androidBasePlanId")
    val androidBasePlanId: String,
    @SerializedName("androidOfferId")
    val androidOfferId: String,
    @SerializedName("androidOfferTag")
    val androidOfferTag: String?
)
