/*
 * Models a paid subscription status and rebuilds it from app preferences. getPaidStatus reads the
 * premium flag and, only when it is true, parses the stored JSON with Gson. The instance methods
 * turn the plan type and billing string into labels for events.
 */
package air.com.musclemotion.entities

import air.com.musclemotion.App
import air.com.musclemotion.interfaces.PaidStatusValue
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaidStatus(
    var type: String,

    @SerializedName("trainee_limit")
    var traineeLimit: Int,

    var billing: String)
{
    @Expose(serialize = false, deserialize = false)
    var isPremium = false

    fun getCurrentPlan(): String {
        return PaidStatusValue.preparePricingPlanStringForEvents(type)
    }

    /**
     * The match is exact and case-sensitive, so any other billing value, such as "monthly", yields
     * an empty string.
     */
    fun getCurrentSubscription(): String {
        var subscription = ""
        if (billing == BILLING_MONTHLY) {
            subscription = "monthly"
        } else if (billing == BILLING_YEARLY) {
            subscription = "yearly"
        }
        return subscription
    }

    companion object {
        @JvmStatic
        val BILLING_MONTHLY = "Monthly"

        @JvmStatic
        val BILLING_YEARLY = "Yearly"

        @JvmStatic
        fun getPaidStatus(): PaidStatus? {
            var subscriptionObject: PaidStatus? = null

            // When the flag is false or absent, the stored JSON is never read and null is
            // returned.
            val isPremium = App.getApp().preferences.getBoolean("sp_premium", false)
            if (isPremium) {
                val paidStatusJson = App.getApp().preferences.getString("sp_paid_status", null)
                // A missing JSON string makes Gson return null, so the result can be null even
                // when premium is set.
                subscriptionObject = Gson().fromJson(paidStatusJson, PaidStatus::class.java)
            }
            return subscriptionObject
        }
    }
}
