/*
 * Gson reads one item of the strength-plan purchase screen from JSON into this class, matching
 * each key by its @SerializedName annotation. Every property, from title through discountText, is
 * declared with a non-null Kotlin type.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through the constructor, so a key absent
 * from the JSON can still leave null in a non-null property.
 */
data class StrengthIapScreenDataItemMainResponse(
    @SerializedName("title")
    val title: StrengthPlanTitleResponse,
    @SerializedName("subtitle")
    val subtitle: StrengthPlanSubtitleResponse,
    @SerializedName("iapButton")
    val iapButton: String,
    @SerializedName("iapButtonTextBelow")
    val iapButtonTextBelow: String,
    @SerializedName("bullets")
    val bullets: StrengthPlanBulletsResponse,
    @SerializedName("planToggleButton")
    val planToggleButton: StrengthPlanToggleButtonResponse,
    @SerializedName("activeSubscriptions")
    val activeSubscriptions: StrengthActiveSubscriptionsResponse,
    @SerializedName("subscriptions")
    val subscriptions: StrengthSubscriptionsMainResponse,
    @SerializedName("secondaryText")
    val secondaryText: String,
    @SerializedName("valueMonthBreakdownText")
    val valueMonthBreakdownText: String,
    @SerializedName("valueSavingText")
    val valueSavingText: String,
    @SerializedName("discountText")
    val discountText: String
)
