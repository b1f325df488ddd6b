/*
 * Gson-mapped display text for one one-time-offer subscription: its title, billing line and price
 * prefix and suffix strings.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

/**
 * Carries the same six fields as OneTimeOfferSubscriptionMainResponse but no store product ids.
 */
data class OneTimeOfferSubscriptionResponse(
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
)
