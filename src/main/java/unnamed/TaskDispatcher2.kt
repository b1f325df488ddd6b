/*
 * Declares a dispatcher that is given a purchase type together with a Runnable action.
 */
package unnamed

interface TaskDispatcher2 {

    fun dispatch(purchaseType: PurchaseType, purchaseContextAction: Runnable)
}
