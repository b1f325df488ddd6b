/*
 * A sealed hierarchy, so a when over events can cover both cases: an update carrying purchase
 * JSON, product, token and flags, or a cancel carrying encoded JSON.
 */
package air.com.musclemotion.common.pricing.google_billing

sealed class GoogleBillingEvent {
    data class UpdateIAPPurchaseOnServer(
            val json: String,
            val isRestore: Boolean,
            val productId: String,
            val isCanceled: Boolean,
            val isUpgradeSubscription: Boolean,
            val purchaseToken: String
    ) : GoogleBillingEvent()
    data class CancelIAPPurchaseOnServer(
            val jsonEncoded: String,
            val isRestore: Boolean
    ) : GoogleBillingEvent()
}
