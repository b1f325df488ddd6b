/*
 * Gson model for a pricing screen item with the same keys as IapScreenDataItemMainResponse, except
 * activeSubscriptions, and with every field optional.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a JSON object that omits any key still maps cleanly and callers
 * must handle null for each field. The nested bullets and subscriptions objects can also be
 * absent.
 */
data class IapScreenDataItemResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("bullets")
    val bullets: BulletResponse?,
    @SerializedName("iapButton")
    val iapButton: String?,
    @SerializedName("iapButtonTextBelow")
    val iapButtonTextBelow: String?,
    @SerializedName("subscriptions")
    val subscriptions: SubscriptionsResponse?,
    @SerializedName("secondaryText")
    val secondaryText: String?,
    @SerializedName("valueMonthBreakdownText")
    val valueMonthBreakdownText: String?,
    @SerializedName("valueSavingText")
    val valueSavingText: String?,
    @SerializedName("discountText")
    val discountText: String?
)
