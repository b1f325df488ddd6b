/*
 * Limits String parameters to six paid-status values, three tiers plus a trial form of each; lint
 * checks this at source level only. The companion's two helpers map a value to a tier name for
 * events, or to the next tier up.
 */
package air.com.musclemotion.interfaces

import androidx.annotation.StringDef

@StringDef(
    PaidStatusValue.INDI,
    PaidStatusValue.PRO,
    PaidStatusValue.BUSINESS,
    PaidStatusValue.INDI_TRIAL,
    PaidStatusValue.PRO_TRIAL,
    PaidStatusValue.BUSINESS_TRIAL
)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class PaidStatusValue {
    companion object {
        const val INDI = "indi"
        const val PRO = "pro"
        const val BUSINESS = "business"

        const val INDI_TRIAL = "Trial - indi"
        const val PRO_TRIAL = "Trial - pro"
        const val BUSINESS_TRIAL = "Trial - business"

        /**
         * A trial and its paid tier give the same name, so "Trial - pro" yields "pro"; an
         * unmatched string yields an empty string.
         */
        fun preparePricingPlanStringForEvents(@PaidStatusValue status: String): String {
            return when (status) {
                INDI, INDI_TRIAL -> "individual"
                PRO, PRO_TRIAL -> "pro"
                BUSINESS, BUSINESS_TRIAL -> "business"
                else -> ""
            }
        }

        // Returns the next paid tier above the given one, capped at business; anything else maps to indi.
        fun prepareHigherPaidStatus(@PaidStatusValue status: String?): String {
            // Trials are not matched here, so "Trial - pro" and null both fall to else and yield
            // indi.
            return when (status) {
                BUSINESS -> BUSINESS
                PRO -> BUSINESS
                INDI -> PRO
                else -> INDI
            }
        }
    }
}
