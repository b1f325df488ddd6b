/*
 * Sealed result with three outcomes; only the eligible outcome carries resolved subscription
 * pricing details.
 */
package air.com.musclemotion.common.pricing.google_billing

sealed interface ProductEligibilityResult {

    /**
     * Nothing here prevents the list from being empty.
     */
    data class Eligible(
        val details: List<SubscriptionProductDetails>
    ) : ProductEligibilityResult

    data object NotEligible : ProductEligibilityResult

    data object Unavailable : ProductEligibilityResult
}
