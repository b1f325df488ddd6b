package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * Two numbered entries plus a "default" entry, all declared as non-nullable Strings.
 */
data class StrengthPlanActiveSubscriptionsResponse(
    @op9("1")
    val first: String,
    @op9("2")
    val second: String,
    @op9("default")
    val default: String
)
