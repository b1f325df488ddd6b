/*
 * Gson reads one item of the strength-plan purchase screen from JSON into this class, with every
 * property nullable. A key missing from the payload therefore maps to null.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

/**
 * This class has no activeSubscriptions key, and its subscriptions property uses
 * StrengthSubscriptionsResponse instead of StrengthSubscriptionsMainResponse. Callers must
 * null-check every property before use.
 */
data class StrengthIapScreenDataItemResponse(
    @SerializedName("title")
    val title: StrengthPlanTitleResponse?,
    @SerializedName("subtitle")
    val subtitle: StrengthPlanSubtitleResponse?,
    @SerializedName("iapButton")
    val iapButton: String?,
    @SerializedName("iapButtonTextBelow")
    val iapButtonTextBelow: String?,
    @SerializedName("bullets")
    val bullets: StrengthPlanBulletsResponse?,
    @SerializedName("planToggleButton")
    val planToggleButton: StrengthPlanToggleButtonResponse?,
    @SerializedName("subscriptions")
    val subscriptions: StrengthSubscriptionsResponse?,
    @SerializedName("secondaryText")
    val secondaryText: String?,
    @SerializedName("valueMonthBreakdownText")
    val valueMonthBreakdownText: String?,
    @SerializedName("valueSavingText")
    val valueSavingText: String?,
    @SerializedName("discountText")
    val discountText: String?
)
