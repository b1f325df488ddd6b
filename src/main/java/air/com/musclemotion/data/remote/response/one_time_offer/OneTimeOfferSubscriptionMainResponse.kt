package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName as op9

/**
 * Title, billing and both product ids are declared non-null; the price prefixes and suffixes and
 * the Android base plan, offer and tag may be null.
 */
data class OneTimeOfferSubscriptionMainResponse(
    @op9("title")
    val title: String,

    @op9("billing")
    val billing: String,

    @op9("introPricePrefix")
    val introPricePrefix: String?,

    @op9("introPriceSuffix")
    val introPriceSuffix: String?,

    @op9("renewalPricePrefix")
    val renewalPricePrefix: String?,

    @op9("renewalPriceSuffix")
    val renewalPriceSuffix: String?,

    @op9("iapIdIos")
    val iapIdIos: String,

    @op9("iapIdAndroid")
    val iapIdAndroid: String,

    @op9("androidBasePlanId")
    val androidBasePlanId: String?,

    @op9("androidOfferId")
    val androidOfferId: String?,

    @op9("androidOfferTag")
    val androidOfferTag: String?,
)
