package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * Every field is nullable, so callers must handle any of them being absent. This class has no
 * activeSubscriptions, and subscriptions is StrengthSubscriptionsResponse rather than the Main
 * type.
 */
data class StrengthIapScreenDataItemResponse(
    @op9("title")
    val title: StrengthPlanTitleResponse?,
    @op9("subtitle")
    val subtitle: StrengthPlanSubtitleResponse?,
    @op9("iapButton")
    val iapButton: String?,
    @op9("iapButtonTextBelow")
    val iapButtonTextBelow: String?,
    @op9("bullets")
    val bullets: StrengthPlanBulletsResponse?,
    @op9("planToggleButton")
    val planToggleButton: StrengthPlanToggleButtonResponse?,
    @op9("subscriptions")
    val subscriptions: StrengthSubscriptionsResponse?,
    @op9("secondaryText")
    val secondaryText: String?,
    @op9("valueMonthBreakdownText")
    val valueMonthBreakdownText: String?,
    @op9("valueSavingText")
    val valueSavingText: String?,
    @op9("discountText")
    val discountText: String?
)
