package air.com.musclemotion.common.pricing.google_billing

/**
 * All the eligibility parameters needed to validate against Play ProductDetails.
 */
data class ProductEligibilityParams(
    val productId: String,
    val basePlanId: String?,
    val offerId: String?,
    val offerTag: String?
)
