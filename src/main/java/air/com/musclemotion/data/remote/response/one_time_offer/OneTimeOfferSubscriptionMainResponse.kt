/*
 * Gson maps the JSON keys named in each @SerializedName onto one one-time-offer subscription: its
 * title, billing text and the text placed before and after the intro and renewal prices. It also
 * carries the store product ids for iOS and Android.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

/**
 * Only the Android base plan, offer and offer tag ids are nullable, so a product id may come with
 * no offer details.
 */
data class OneTimeOfferSubscriptionMainResponse(
    @SerializedName("title")
    val title: String,

    @SerializedName("billing")
    val billing: String,

    @SerializedName("introPricePrefix")
    val introPricePrefix: String?,

    @SerializedName("introPriceSuffix")
    val introPriceSuffix: String?,

    @SerializedName("renewalPricePrefix")
    val renewalPricePrefix: String?,

    @SerializedName("renewalPriceSuffix")
    val renewalPriceSuffix: String?,

    @SerializedName("iapIdIos")
    val iapIdIos: String,

    @SerializedName("iapIdAndroid")
    val iapIdAndroid: String,

    @SerializedName("androidBasePlanId")
    val androidBasePlanId: String?,

    @SerializedName("androidOfferId")
    val androidOfferId: String?,

    @SerializedName("androidOfferTag")
    val androidOfferTag: String?,
)
