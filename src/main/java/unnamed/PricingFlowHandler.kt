/*
 * Collects values for PricingViewModel and picks the handling by caseIndex. Index 0 turns a
 * Success or Failure result into a FAQ list, and any other index stores a pricing model and starts
 * the in-app product lookup. Both paths run inside with(viewModel), so logger, faqState,
 * _pricingState, billingManager and promoInfo all belong to the view model.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import air.com.musclemotion.App
import air.com.musclemotion.common.pricing.PricingModel
import air.com.musclemotion.common.pricing.google_billing.toProductEligibilityParams

class PricingFlowHandler(
    private val viewModel: PricingViewModel,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Each value is cast unchecked to the type its index expects, so a value of another type
     * throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // 0 -> get faq
            0 -> loadFaq(value as TypePair)
            // 1 -> get pricing information first
            else -> collectPricingModel2(value as PricingModel)
        }
    }

    private fun loadFaq(data: TypePair) = with(viewModel) {
        val faqList = when (data) {
            is Success -> {
                // we use value from local DB
                val remoteData = data.value as FaqDomain

                // An empty areas list is treated the same as a failed read: both build the list
                // from AppDefaults.fallbackFaq().
                if (remoteData.areas.isEmpty()) {
                    // we enable fallback option
                    logger.logInfo(logTag, "prepareFallbackFaq()")
                    PricingViewModel.buildFaqList(AppDefaults.fallbackFaq())
                } else {
                    PricingViewModel.buildFaqList(remoteData)
                }
            }

            is Failure -> {
                // we use the fallback values
                logger.logInfo(
                    logTag,
                    "Get Faq Locally | Failed | Cause: ${data.cause} | Using FALLBACK values"
                )

                logger.logInfo(logTag, "prepareFallbackFaq()")
                PricingViewModel.buildFaqList(AppDefaults.fallbackFaq())
            }
        }

        // compareAndSet with expect null writes only the first FAQ list; later emissions return
        // false and leave the list unchanged.
        faqState.compareAndSet(
            expect = null,
            update = faqList
        )
    }

    private suspend fun collectPricingModel2(model: PricingModel) = with(viewModel) {
        logger.logInfo(logTag, "collectPricingModel() -> fetched: $model")

        // Published before the billing check, so the pricing state updates even when subscriptions
        // are unsupported.
        _pricingState.value = model

        initLogger.logError(
            logTag, "initIAPsProducts"
        )

        val instance = App.instance

        if (billingManager.isSubscriptionsSupported()) {
            val androidBasicIAPSubId = model.tariff?.base?.month?.android_iap_id
            val androidPremiumIAPSubId = model.tariff?.base?.year?.android_iap_id

            // A null promoInfo counts as inactive. A null payload also yields an empty list
            // through orEmpty.
            val params = if (promoInfo?.isActive == true && session.isPremium.not()) {
                promoInfo?.payload?.toProductEligibilityParams().orEmpty()
            } else {
                emptyList()
            }
            ScopeUtils.startFlowCollection(
                this,
                DownloadHandler(this, null, 9)
            )
            // This view-model callback, with index 6, is wrapped in a second ProductCallback built
            // around billingManager, and that wrapper is what getProductEligibility2 receives
            // together with params.
            val pricingCallback = ProductCallback(
                this,
                androidBasicIAPSubId,
                androidPremiumIAPSubId,
                params,
                6
            )
            billingManager.getProductEligibility2(
                params,
                ProductCallback(billingManager, androidBasicIAPSubId, androidPremiumIAPSubId, pricingCallback)
            )
        } else {
            // Without subscription support, no product request is made; billing is disabled and
            // the case is only logged.
            disableBilling()
            initLogger.logMessage(
                logTag,
                "initIAPsProducts -> isSubscriptionsSupported is FALSE",
                null
            )
        }
    }
}
