/*
 * Models a subscription status read from JSON and maps its raw type and billing codes to display
 * labels, yielding an empty string for null or unknown codes.
 */
package air.com.musclemotion.data.remote.response.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaidStatus (
    val type: String?,
    @SerializedName("trainee_limit") val traineeLimit: Int?,
    val billing: String?,
    @Expose
    var isPremium: Boolean = false
) {

    /**
     * True only if both type and billing are null or empty; one set field makes it non-empty.
     */
    fun isPaidStatusEmpty(): Boolean {
        return type.isNullOrEmpty() && billing.isNullOrEmpty()
    }

    fun getCurrentPlan(): String {
        // Trial codes share the paid plan's label, e.g. "Trial - pro" gives "Pro".
        return when (type) {
            "indi", "Trial - indi" -> "Individual"
            "pro", "Trial - pro" -> "Pro"
            "business", "Trial - business" -> "Business"
            else -> ""
        }
    }

    fun getCurrentSubscription(): String {
        return when (billing) {
            BILLING_MONTHLY -> "Monthly"
            BILLING_YEARLY -> "Yearly"
            BILLING_THREE_MONTH -> "3 Month"
            BILLING_THREE_YEARS -> "3 Years"
            else -> ""
        }
    }

    companion object {
        @JvmStatic
        val BILLING_MONTHLY = "Monthly"
        @JvmStatic
        val BILLING_YEARLY = "Yearly"
        @JvmStatic
        val BILLING_THREE_MONTH = "3 Month"
        @JvmStatic
        val BILLING_THREE_YEARS = "3 Years"
    }
}
