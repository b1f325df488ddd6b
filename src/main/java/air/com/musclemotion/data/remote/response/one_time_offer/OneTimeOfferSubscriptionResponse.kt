package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName as op9

/**
 * Carries the main response's title, billing and price text fields but no store, plan or offer
 * ids.
 */
data class OneTimeOfferSubscriptionResponse(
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
)
