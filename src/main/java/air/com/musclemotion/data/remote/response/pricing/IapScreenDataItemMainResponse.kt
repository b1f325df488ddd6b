/*
 * Gson model for one pricing screen item: titles, bullets, button texts, value and discount texts,
 * plus nested active-subscription and subscription objects.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

/**
 * Every property here is non-null, unlike IapScreenDataItemResponse, which also has no
 * activeSubscriptions field. Gson fills the fields by reflection, so Kotlin's null checks are not
 * applied while parsing.
 */
data class IapScreenDataItemMainResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("bullets")
    val bullets: BulletResponse,
    @SerializedName("iapButton")
    val iapButton: String,
    @SerializedName("iapButtonTextBelow")
    val iapButtonTextBelow: String,
    @SerializedName("activeSubscriptions")
    val activeSubscriptions: ActiveSubscriptionsResponse,
    @SerializedName("subscriptions")
    val subscriptions: MainSubscriptionsResponse,
    @SerializedName("secondaryText")
    val secondaryText: String,
    @SerializedName("valueMonthBreakdownText")
    val valueMonthBreakdownText: String,
    @SerializedName("valueSavingText")
    val valueSavingText: String,
    @SerializedName("discountText")
    val discountText: String
)
