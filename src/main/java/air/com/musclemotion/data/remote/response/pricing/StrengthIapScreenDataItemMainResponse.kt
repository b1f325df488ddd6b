package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * Unlike StrengthIapScreenDataItemResponse, every field here is non-null, so an instance needs all
 * values present. It also adds activeSubscriptions and types subscriptions as
 * StrengthSubscriptionsMainResponse.
 */
data class StrengthIapScreenDataItemMainResponse(
    @op9("title")
    val title: StrengthPlanTitleResponse,
    @op9("subtitle")
    val subtitle: StrengthPlanSubtitleResponse,
    @op9("iapButton")
    val iapButton: String,
    @op9("iapButtonTextBelow")
    val iapButtonTextBelow: String,
    @op9("bullets")
    val bullets: StrengthPlanBulletsResponse,
    @op9("planToggleButton")
    val planToggleButton: StrengthPlanToggleButtonResponse,
    @op9("activeSubscriptions")
    val activeSubscriptions: StrengthActiveSubscriptionsResponse,
    @op9("subscriptions")
    val subscriptions: StrengthSubscriptionsMainResponse,
    @op9("secondaryText")
    val secondaryText: String,
    @op9("valueMonthBreakdownText")
    val valueMonthBreakdownText: String,
    @op9("valueSavingText")
    val valueSavingText: String,
    @op9("discountText")
    val discountText: String
)
