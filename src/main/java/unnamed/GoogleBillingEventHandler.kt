/*
 * Collects Google billing events and turns each one into a purchase update through the view
 * model's subscription flow. It logs the outcome and then forwards it. A non-null result is
 * emitted to syncRequests, and a null one starts the subscription job instead.
 */
package unnamed

import air.com.musclemotion.common.pricing.google_billing.GoogleBillingEvent
import kotlinx.coroutines.flow.FlowCollector

class GoogleBillingEventHandler(private val billingController: MainViewModel): FlowCollector<GoogleBillingEvent> {

    override suspend fun emit(value: GoogleBillingEvent) {
        val result = when (value) {
            is GoogleBillingEvent.CancelIAPPurchaseOnServer -> {
                billingController.activityLogger.logError(
                    billingController.getRequestTag(),
                    "GoogleBilling -> cancelSubscriptionPurchasedOnServer"
                )
                val bVar = billingController.subscriptionFlow
                // Cancellation reuses the update call with no product id, canceled set to true,
                // not an upgrade, and an empty purchase token.
                bVar.updateIapPurchase(
                    value.jsonEncoded,
                    value.isRestore,
                    null,
                    true,
                    false,
                    ""
                )
            }
            is GoogleBillingEvent.UpdateIAPPurchaseOnServer -> {
                val bVar2 = billingController.subscriptionFlow
                // Update events pass all of their own fields, including the real purchase token.
                bVar2.updateIapPurchase(
                    value.json,
                    value.isRestore,
                    value.productId,
                    value.isCanceled,
                    value.isUpgradeSubscription,
                    value.purchaseToken
                )
            }
        }
        // Both event kinds are logged at error level before the code branches on the result.
        billingController.activityLogger.logError(
            billingController.getRequestTag(),
            "afterPaymentCheckEvent -> $result"
        )
        if (result != null) {
            billingController.syncRequests.emit(result)
        } else {
            billingController.startSubscriptionJob()
        }
    }


}
