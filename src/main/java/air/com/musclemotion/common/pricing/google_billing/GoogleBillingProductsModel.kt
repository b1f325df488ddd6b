/*
 * Holds Google Play product ids for each plan and billing period, and sorts any product id by
 * plan, billing period and free-trial length. Instance methods compare an id with the configured
 * fields. The companion functions read only the id's text, so they work without a configured
 * model. The three subscription type strings are both what getSubscriptionTypeByProductId returns
 * and the keys getTraineeLimitByType matches, so the result of one can be passed straight to the
 * other.
 */
package air.com.musclemotion.common.pricing.google_billing

import java.util.regex.Pattern

data class GoogleBillingProductsModel(
        var base_iap_onetime_id: String? = null,
        var base_iap_monthly_id: String? = null,
        var base_iap_yearly_id: String? = null,
        var indi_iap_monthly_id: String? = null,
        var indi_iap_yearly_id: String? = null,
        var pro_iap_monthly_id: String? = null,
        var pro_iap_yearly_id: String? = null,
        var business_iap_monthly_id: String? = null,
        var business_iap_yearly_id: String? = null,
        var subscription_type_indi: String = "indi",
        var subscription_type_pro: String = "pro",
        var subscription_type_business: String = "business",
        var trainee_limit_pro: String? = null,
        var trainee_limit_business: String? = null,
        var incentive_discount_iap_onetime_id: String? = null,
        var incentive_regular_iap_onetime_id: String? = null,
        var incentive_discount_iap_monthly_id: String? = null,
        var incentive_regular_iap_monthly_id: String? = null,
        var incentive_discount_iap_yearly_id: String? = null,
        var incentive_regular_iap_yearly_id: String? = null
) {
    /**
     * Each branch tries a substring test first, then exact equality with the configured ids, so
     * ids without a plan word still resolve. Order decides ties: "indi_pro_month" gives the indi
     * type. A null id field never equals the non-null argument. No match gives "".
     */
    fun getSubscriptionTypeByProductId(productId: String): String {
        return when {
            isContainIndi(productId) || productId == indi_iap_monthly_id || productId == indi_iap_yearly_id -> subscription_type_indi
            isContainPro(productId) || productId == pro_iap_monthly_id || productId == pro_iap_yearly_id -> subscription_type_pro
            isContainBusiness(productId) || productId == business_iap_monthly_id || productId == business_iap_yearly_id -> subscription_type_business
            else -> ""
        }
    }

    /**
     * Branches compare with equals against the current type strings, top to bottom, so if two type
     * fields are set to the same text the earlier branch wins. The "25" and "100" defaults apply
     * only while the matching limit field is null. A null or unknown type gives "0".
     */
    fun getTraineeLimitByType(type: String?): String {
        return when (type) {
            subscription_type_pro -> trainee_limit_pro ?: "25"
            subscription_type_business -> trainee_limit_business ?: "100"
            subscription_type_indi -> "2"
            else -> "0"
        }
    }

    /**
     * Only exact matches count; an id that merely contains "month" returns false unless it is
     * stored in one of these six fields.
     */
    fun isMonthlyProductId(productId: String): Boolean {
        return productId == base_iap_monthly_id || productId == incentive_discount_iap_monthly_id || productId == incentive_regular_iap_monthly_id ||
                productId == indi_iap_monthly_id || productId == pro_iap_monthly_id || productId == business_iap_monthly_id
    }

    /**
     * One-time purchases come only from the base and incentive fields; plan ids are never treated
     * as one-time.
     */
    fun isOnetimeProductId(productId: String): Boolean {
        return productId == base_iap_onetime_id || productId == incentive_discount_iap_onetime_id || productId == incentive_regular_iap_onetime_id
    }

    /**
     * Same exact-match rule as isMonthlyProductId, over the yearly fields.
     */
    fun isYearlyProductId(productId: String): Boolean {
        return productId == base_iap_yearly_id || productId == incentive_discount_iap_yearly_id || productId == incentive_regular_iap_yearly_id ||
                productId == indi_iap_yearly_id || productId == pro_iap_yearly_id || productId == business_iap_yearly_id
    }

    /**
     * As written the comparison is false, so only the base and incentive ids appear in the text.
     */
    override fun toString(): String {
        // Build flavor check, fixed at compile time: "strength" lists the plan-based product ids
        return if ("posture" == "strength") {
            "indi_iap_monthly_id: $indi_iap_monthly_id, " +
                    "indi_iap_yearly_id: $indi_iap_yearly_id, " +
                    "pro_iap_monthly_id: $pro_iap_monthly_id, " +
                    "pro_iap_yearly_id: $pro_iap_yearly_id, " +
                    "business_iap_monthly_id: $business_iap_monthly_id, " +
                    "business_iap_yearly_id: $business_iap_yearly_id, " +
                    "trainee_limit_pro: $trainee_limit_pro, " +
                    "trainee_limit_business: $trainee_limit_business, " +
                    "incentive_discount_iap_monthly_id: $incentive_discount_iap_monthly_id, " +
                    "incentive_regular_iap_monthly_id: $incentive_regular_iap_monthly_id, " +
                    "incentive_discount_iap_yearly_id: $incentive_discount_iap_yearly_id, " +
                    "incentive_regular_iap_yearly_id: $incentive_regular_iap_yearly_id"
        } else {
            "base_iap_onetime_id: $base_iap_onetime_id, " +
                    "base_iap_monthly_id: $base_iap_monthly_id, " +
                    "base_iap_yearly_id: $base_iap_yearly_id, " +
                    "incentive_discount_iap_onetime_id: $incentive_discount_iap_onetime_id, " +
                    "incentive_regular_iap_onetime_id: $incentive_regular_iap_onetime_id, " +
                    "incentive_discount_iap_monthly_id: $incentive_discount_iap_monthly_id, " +
                    "incentive_regular_iap_monthly_id: $incentive_regular_iap_monthly_id, " +
                    "incentive_discount_iap_yearly_id: $incentive_discount_iap_yearly_id, " +
                    "incentive_regular_iap_yearly_id: $incentive_regular_iap_yearly_id"
        }
    }

    companion object {
        fun isContainIndi(productId: String) = productId.contains("indi")
        fun isContainPro(productId: String) = productId.contains("pro")
        /**
         * Matches any id containing "bus", not only the full word "business".
         */
        fun isContainBusiness(productId: String) = productId.contains("bus")
        fun isContainTrial(productId: String): Boolean {
            // True only when the id ends in "ft" plus one or two digits: "sub_ft7" and "sub_ft14"
            // match, "sub_ft123" and "sub_ft14x" do not.
            val pattern = Pattern.compile("^.*ft\\d{1,2}$")
            val matcher = pattern.matcher(productId)
            return matcher.matches()
        }
        // Reads the digits that follow "ft" in the product id
        fun getFreeTrialDays(productId: String): Int? {
            // Expects the id to contain "ft"; otherwise indexOf returns -1, which substring
            // rejects with an exception.
            val startIndex = productId.indexOf("ft")
            val trialStr = productId.substring(startIndex)
            // Strips every non-digit after the first "ft", so "yearly_ft14" becomes "14" and gives
            // 14. Digits further on are joined: "ft7_v2" gives "72".
            val numberStr = Pattern.compile("\\D+").matcher(trialStr).replaceAll("")
            return try {
                Integer.parseInt(numberStr.trim { it <= ' ' })
            } catch (e: NumberFormatException) {
                // Reached when no digits follow "ft": the empty string cannot be parsed.
                null
            }
        }
        fun isContainThreeMonth(productId: String) = productId.contains("3month")
        fun isContainMonth(productId: String) = productId.contains("month")
        fun isContainYear(productId: String) = productId.contains("year")

        fun getSubscriptionByProductId(productId: String): String {
            return when {
                // "3month" is checked before "month" because it also contains "month";
                // "pro_3month" gives "3 Month", not "Monthly".
                isContainThreeMonth(productId) -> "3 Month"
                isContainMonth(productId) -> "Monthly"
                isContainYear(productId) -> "Yearly"
                else -> ""
            }
        }

        fun getPlanByProductId(productId: String): String {
            return when {
                // Uses substring tests only, in the same order as getSubscriptionTypeByProductId,
                // so "indi" wins over "pro" when an id has both.
                isContainIndi(productId) -> "Individual"
                isContainPro(productId) -> "Pro"
                isContainBusiness(productId) -> "Business"
                else -> ""
            }
        }
    }
}
