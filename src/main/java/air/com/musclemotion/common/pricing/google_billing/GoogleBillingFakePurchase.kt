/*
 * A mutable purchase record whose toString prints its three fields as labelled, comma-separated
 * pairs.
 */
package air.com.musclemotion.common.pricing.google_billing

data class GoogleBillingFakePurchase(
        var product_id: String? = null,
        var purchase_time: Long = 0,
        var order_id: String? = null
) {
    override fun toString(): String {
        return "product_id: $product_id, purchase_time: $purchase_time, order_id: $order_id"
    }
}
