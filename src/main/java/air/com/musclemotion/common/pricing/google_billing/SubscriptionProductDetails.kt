package air.com.musclemotion.common.pricing.google_billing

import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails as ProductDetailsHolder

/**
 * Resolved Play pricing for a selected subscription offer.
 */
data class SubscriptionProductDetails(
    val productDetails: ProductDetailsHolder,
    val offerToken: String,
    val offerPricePhase: PricingPhase?,
    val renewalPricePhase: PricingPhase,
)
