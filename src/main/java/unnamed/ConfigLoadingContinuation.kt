package unnamed

import air.com.musclemotion.common.pricing.google_billing.GoogleBillingEvent
import air.com.musclemotion.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies of [MainViewModel] merged into one class; [case] selects the body that runs.
 * They are started in the view model's scope (BaseErrorHandlingViewModel.startFlowCollection).
 */
class ConfigLoadingContinuation(
    val viewModel: MainViewModel,
    completion: Continuation<*>?,
    val case: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (case) {
            // The app version prompt: sent to the activity only when the remote config holds one
            // and its active flag is non-zero.
            0 -> {
                val config = viewModel.clock.getAppVersion()
                if (config != null && config.active != 0) {
                    viewModel.restoreRequests.emit(config)
                }
            }
            // Loads the user's config and session again; then the main tabs open afresh.
            1, 2 -> {
                viewModel.syncAndRefresh()
                viewModel.syncRequests.emit(MainEvents.OPEN_TABS)
            }
            // The billing events; this collector never completes normally.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (viewModel.billingManager.eventChannel as SharedFlow<GoogleBillingEvent>)
                    .collect(GoogleBillingEventHandler(viewModel))
            }
            // Restores the purchases; the main tabs then open afresh.
            4 -> {
                viewModel.billingManager.checkUserPurchasedProducts(null)
                viewModel.syncRequests.emit(MainEvents.OPEN_TABS)
            }
            // Once the remote config of this launch is in, a signed-in user's positive events are
            // checked.
            5 -> {
                while (!App.isRemoteConfigReceivedAndActivated) {
                    delay(100L)
                }
                if (viewModel.isLoggedIn()) {
                    viewModel.activityLogger.logInfo(
                        viewModel.getRequestTag(),
                        "waitRemoteConfigAndCheckPositiveEvents() -> remoteConfig is loaded. Start check positive events"
                    )
                    viewModel.handleSubscriptionState()
                }
            }
            // The user may take the one-time offer: the popup is asked for.
            6 -> viewModel.purchaseRequests.emit(ShowOneTimeOfferAction)
            else -> viewModel.handleSubscriptionState()
        }
    }
}
