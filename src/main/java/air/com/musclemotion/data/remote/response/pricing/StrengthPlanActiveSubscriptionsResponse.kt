/*
 * Gson model of three strings, read from JSON keys "1", "2" and "default".
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

/**
 * Numeric keys map to first and second, since a Kotlin name cannot start with a digit.
 */
data class StrengthPlanActiveSubscriptionsResponse(
    @SerializedName("1")
    val first: String,
    @SerializedName("2")
    val second: String,
    @SerializedName("default")
    val default: String
)
