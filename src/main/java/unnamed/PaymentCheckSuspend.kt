/*
 * Wraps a payment check for one product and purchase token as a suspend function value.
 */
package unnamed

class PaymentCheckSuspend(private val repository: FilterRepositoryImpl, private val productId: String, private val purchaseToken: String): suspend () -> Any? {

    override suspend fun invoke(): Any? = repository.transactionRunner.checkPayment(productId, purchaseToken)
}
