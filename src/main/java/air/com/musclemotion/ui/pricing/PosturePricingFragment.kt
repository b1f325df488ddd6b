/*
 * Posture pricing screen that supplies its PricingViewModel to the base class and sends a "Pricing
 * Screen Close" analytics event on reset. bindPricingViews keeps a collector on iapDataState
 * running in the view lifecycle scope. onResetState runs only when an entry point was saved. It
 * gathers purchase, scroll, review, contact, FAQ and item-lock details from the view model and the
 * saved fields into one JSON object, then hands that object to the Mixpanel manager.
 */
package air.com.musclemotion.ui.pricing

import air.com.musclemotion.App
import air.com.musclemotion.data.remote.response.login.PaidStatus
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import unnamed.BooleanFormatter
import unnamed.EntryPoint
import unnamed.HiltPricingFragment
import unnamed.LogUtils
import unnamed.PricingViewModel

@AndroidEntryPoint
class PosturePricingFragment: HiltPricingFragment() {

    private val viewModel: PricingViewModel by viewModels<PricingViewModel>()

    override fun getScreenName(): String? {
        // Null until the screen state has a value.
        return viewModel.screenDataState.value?.iapButton
    }

    override fun getPricingViewModel(): PricingViewModel {
        return viewModel
    }

    override fun bindPricingViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            bindPostureViews()
        }
    }

    private suspend fun bindPostureViews() {
        viewModel.iapDataState.collect { }
    }

    override fun onResetState() {
        // Without a saved entry point, nothing is tracked.
        savedEntryPoint?.let {
            val status: PaidStatus? = viewModel.paidStatus
            val iapComplete = viewModel.iapComplete
            val scroll = viewModel.scrollPercent
            val reviewScreens = viewModel.reviewScreens.size
            val faqs = viewModel.faqs.toList()

            val contactUs = viewModel.contactUsClicked
            val contactUsEntryPointStr = viewModel.contactUsEntryPoint

            val saleText = if (viewModel.isSaleAvailable) viewModel.promoInfo?.saleText else null
            val lockType = savedItemLockType
            val lockEntryPoint = savedSourceEntryPoint
            val homeSection = savedHomeSection
            val plan = status?.type

            val properties = JSONObject()
            try {
                properties.put("Entry Point", it.value)
                properties.put("IAP Complete", BooleanFormatter.format(iapComplete.toString()))
                // Clamps scroll to 0..100: 130.5 becomes 100, -4 becomes 0 and 42.5 stays.
                // Out-of-range values are stored as Int, while in-range values are stored as the
                // original Float.
                properties.put(
                    "Scroll",
                    if (scroll > 100.0f) 100 else if (scroll < 0.0f) 0 else scroll
                )
                // The sale text is used only when a sale is available; otherwise the formatted
                // "false" is stored.
                properties.put("Sale", saleText ?: BooleanFormatter.format("false"))
                properties.put("Reviews Screens Viewed Count", reviewScreens)
                properties.put("Contact Us", BooleanFormatter.format(contactUs.toString()))
                // The contact entry point is recorded only when contact us was clicked.
                if (contactUs) {
                    properties.put("Contact Us Entry Point", contactUsEntryPointStr)
                }
                // FAQ keys are added only for a non-empty copy of the clicked list, so an empty
                // list leaves both keys out.
                if (faqs.isNotEmpty()) {
                    properties.put("FAQ Clicked", JSONArray(faqs))
                    properties.put("FAQ Count", faqs.size)
                }
                if (iapComplete) {
                    properties.put("Subscription", plan)
                }
                // Item-lock details apply only to the ITEM_LOCK entry point; the home section is
                // added only when the lock came from HOME.
                if (it == EntryPoint.ITEM_LOCK) {
                    if (lockType != null) {
                        properties.put("Item Lock Type", lockType.value)
                    }
                    if (lockEntryPoint != null) {
                        properties.put("Item Lock Entry Point", lockEntryPoint.value)
                        if (lockEntryPoint == EntryPoint.HOME && homeSection != null) {
                            properties.put("Home Screen Section", homeSection.value)
                        }
                    }
                }
            } catch (e: Exception) {
                // A failing put is logged instead of rethrown, so the event below still goes out
                // with the properties put before the failure.
                App.instance?.let { app ->
                    LogUtils.logError(
                        "trackPricingScreenClose() -> error: ",
                        e,
                        app.logger,
                        "MixpanelAnalyticsEvents",
                        null
                    )
                }
            }
            App.instance?.mixpanelManager?.trackEvent(properties, "Pricing Screen Close")
        }
    }
}
