/*
 * Packs a purchase's token, product, order, payload and JSON into a suspend function value that
 * submits them through the accessor's repository and returns its result.
 */
package unnamed

class SubmitPaymentRequest(
    private val repository: Accessor,
    private val purchaseToken: String,
    private val productId: String,
    private val orderId: String,
    private val developerPayload: String,
    private val jsonEncoded: String
): suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.repository.submitPayment(purchaseToken, productId, orderId, developerPayload, jsonEncoded)
}
