package unnamed

import air.com.musclemotion.common.pricing.PlanType
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails

/**
 * One card of the pricing screen's subscription selector: the plan's texts from Remote Config
 * ([domain]), its Play pricing, whether it is the recommended (sale) offer, and its plan type.
 */
data class SubscriptionOption(
    @JvmField val domain: IapSubscriptionItem?,
    @JvmField val productDetails: SubscriptionProductDetails,
    @JvmField val isRecommended: Boolean,
    @JvmField val planType: PlanType?,
)
