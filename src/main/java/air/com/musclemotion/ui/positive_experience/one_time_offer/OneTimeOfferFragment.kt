/*
 * Shows a one-time subscription offer, records an analytics view event when it opens and runs the
 * purchase from its subscribe button. onCreateView builds the view binding by hand. onViewCreated
 * sends the event, starts the product lookup through the view model and wires clicks and flow
 * collectors. Purchase progress is kept in purchaseFlowActive: view-model events, the store's
 * success callback (showMessage) and its error callback (selectIndex) set or clear it, and the
 * subscribe, close and back actions check it. Trigger data comes either from the view model's
 * stored config (banner opens) or from the static triggerOffer and PricingFragment's saved values.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer

import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings

import air.com.musclemotion.App
import air.com.musclemotion.common.pricing.google_billing.toProductEligibilityParams
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ActivityCallback
import unnamed.HiltFragment
import unnamed.EntryPoint
import unnamed.ErrorDialogFragment
import unnamed.ExceptionHelper
import unnamed.FeatureFlags
import unnamed.FragmentOneTimeOfferBinding
import unnamed.GoogleBillingManager
import unnamed.HomeSection
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ItemLockType
import unnamed.LifecycleListener
import unnamed.ShowLoadingEvent
import unnamed.LogUtils
import unnamed.LogManager
import unnamed.MuscularEventType
import unnamed.TriggerMapper
import unnamed.observeOffers
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import unnamed.OneTimeOfferViewModel
import unnamed.SubscriptionSource
import unnamed.PricingFragment
import unnamed.TextAndIndexListener
import unnamed.SubscriptionLayoutBinding

@AndroidEntryPoint
class OneTimeOfferFragment : HiltFragment(),
    TextAndIndexListener {

    /**
     * Scoped to this fragment, so the same view model outlives view recreation but not the
     * fragment itself.
     */
    val viewModel: OneTimeOfferViewModel by viewModels()

    /**
     * Non-null only from a successful onCreateView until onDestroyView; every use goes through
     * binding?.let, so callbacks arriving after the view is gone change nothing.
     */
    var binding: FragmentOneTimeOfferBinding? = null

    /**
     * Set to true on LaunchBillingFlow, and back to false on RevokePurchaseFlow, showMessage and
     * selectIndex; while it is true, subscribe clicks and close/back presses are ignored.
     */
    var purchaseFlowActive: Boolean = false

    /**
     * Removed and re-added on each onResume, so this fragment keeps at most one registered back
     * callback at a time.
     */
    private var backCallback: OnBackPressedCallback? = null

    /**
     * lateinit: it must be assigned before the subscribe button is pressed, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: GoogleBillingManager

    /**
     * lateinit like billingClient; onBackClick, showMessage, selectIndex and the subscribe click
     * all log through it, so it must be set before any of them runs.
     */
    lateinit var logger: LogManager

    /**
     * Forwards the page the user swipes to into the view model as the selected offer index; it is
     * registered once sale items arrive and unregistered in onDestroyView.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.onSelectedOfferItemIndexChanged(position)
        }
    }

    /**
     * Checks each required view in a fixed order, and missingId always holds the id currently
     * being looked up. If one is absent, control falls through to the error at the end with that
     * id; for example, a missing dots_indicator leaves missingId at R.id.dots_indicator.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_one_time_offer, container, false)
        var missingId = R.id.button_subscribe
        val buttonSubscribe = ViewBindings.findChildViewById<View>(view, R.id.button_subscribe) as CustomRippleMaterialButton?
        if (buttonSubscribe != null) {
            missingId = R.id.dots_indicator
            val dotsIndicator = ViewBindings.findChildViewById<View>(view, R.id.dots_indicator) as TabLayout?
            if (dotsIndicator != null) {
                missingId = R.id.iv_close
                val ivClose = ViewBindings.findChildViewById<View>(view, R.id.iv_close) as ImageView?
                if (ivClose != null) {
                    missingId = R.id.layout_one_time_offer
                    val layoutOneTimeOffer = ViewBindings.findChildViewById<View>(view, R.id.layout_one_time_offer) as ConstraintLayout?
                    if (layoutOneTimeOffer != null) {
                        missingId = R.id.layout_subscription
                        val layoutSubscription = ViewBindings.findChildViewById<View>(view, R.id.layout_subscription)
                        if (layoutSubscription != null) {
                            // Children of the subscription card are looked up inside
                            // layoutSubscription and reported here with their own ids, because
                            // missingId is not updated for them.
                            if ((ViewBindings.findChildViewById<View>(layoutSubscription, R.id.barrier) as Barrier?) == null) {
                                ExceptionHelper.throwNullPointer("Missing required view with ID: " + layoutSubscription.resources.getResourceName(R.id.barrier))
                                return null
                            }
                            val tvBilling = ViewBindings.findChildViewById<View>(layoutSubscription, R.id.tv_billing) as TextView?
                            if (tvBilling == null) {
                                ExceptionHelper.throwNullPointer("Missing required view with ID: " + layoutSubscription.resources.getResourceName(R.id.tv_billing))
                                return null
                            }
                            val tvIntroPrice = ViewBindings.findChildViewById<View>(layoutSubscription, R.id.tv_intro_price) as TextView?
                            if (tvIntroPrice == null) {
                                ExceptionHelper.throwNullPointer("Missing required view with ID: " + layoutSubscription.resources.getResourceName(R.id.tv_intro_price))
                                return null
                            }
                            val tvRenewPrice = ViewBindings.findChildViewById<View>(layoutSubscription, R.id.tv_renew_price) as TextView?
                            if (tvRenewPrice == null) {
                                ExceptionHelper.throwNullPointer("Missing required view with ID: " + layoutSubscription.resources.getResourceName(R.id.tv_renew_price))
                                return null
                            }
                            val tvTitle = ViewBindings.findChildViewById<View>(layoutSubscription, R.id.tv_title) as TextView?
                            if (tvTitle == null) {
                                ExceptionHelper.throwNullPointer("Missing required view with ID: " + layoutSubscription.resources.getResourceName(R.id.tv_title))
                                return null
                            }
                            // Unchecked cast: if the view with this id is not a MaterialCardView,
                            // it throws ClassCastException instead of reaching the missing-view
                            // error.
                            val subscriptionCard = layoutSubscription as MaterialCardView
                            val subscriptionBinding = SubscriptionLayoutBinding(tvBilling, tvIntroPrice, tvRenewPrice, tvTitle)
                            missingId = R.id.progress
                            val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as MMProgressBar?
                            if (progress != null) {
                                missingId = R.id.tv_text_below
                                val tvTextBelow = ViewBindings.findChildViewById<View>(view, R.id.tv_text_below) as TextView?
                                if (tvTextBelow != null) {
                                    missingId = R.id.view_pager
                                    val viewPager = ViewBindings.findChildViewById<View>(view, R.id.view_pager) as ViewPager2?
                                    if (viewPager != null) {
                                        // The inflated root must be a FrameLayout, because the
                                        // binding is built with it as its root.
                                        val root = view as FrameLayout
                                        binding = FragmentOneTimeOfferBinding(
                                            root,
                                            buttonSubscribe,
                                            dotsIndicator,
                                            ivClose,
                                            layoutOneTimeOffer,
                                            subscriptionBinding,
                                            progress,
                                            tvTextBelow,
                                            viewPager
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the top-level views is null; missingId names the first one that
        // failed.
        ExceptionHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared static, so a later trigger-opened instance reads only a value set
        // after this one was destroyed.
        triggerOffer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The page callback and adapter are detached before the binding is dropped, because after
        // binding is null the pager can no longer be reached.
        binding?.let { (it.viewPager as ViewPager2).unregisterOnPageChangeCallback(pageChangeCallback) }
        binding?.let { (it.viewPager as ViewPager2).adapter = null }
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Removing first avoids stacking a new callback on each resume; the new one is tied to
        // viewLifecycleOwner, so it also goes away with the view.
        backCallback?.remove()
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            backCallback = dispatcher.addCallback(viewLifecycleOwner) { onBackClick() }
        }
    }

    override fun onStart() {
        super.onStart()
        // A status bar color of 0 is fully transparent while this screen is started; onStop puts
        // bg_color back.
        activity?.window?.statusBarColor = 0
        // The listener returns the insets unchanged, and requestApplyInsets asks the system to
        // dispatch insets again.
        binding?.let { ViewCompat.setOnApplyWindowInsetsListener(it.btnClose) { _, insets -> insets } }
        binding?.let { ViewCompat.requestApplyInsets(it.btnClose) }
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.statusBarColor = requireContext().getColor(R.color.bg_color)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // an offer opened from the banner restores the trigger data that was stored when it was first shown
        val isTriggerFromBanner = viewModel.isOfferTriggeredFromBanner
        // Banner opens rebuild every trigger field from the stored config, while trigger opens
        // read the static triggerOffer and PricingFragment's saved values; in either case
        // firstOrNull yields null when no entry matches.
        val config = viewModel.counterStore.subscriptionConfig
        val oneTimeOfferTrigger = if (isTriggerFromBanner) {
            MuscularEventType.entries.firstOrNull { it.key == config.triggerValue }
        } else {
            triggerOffer
        }
        val entryPoints = EntryPoint.entries
        val triggerWatchFrom = if (isTriggerFromBanner) {
            entryPoints.firstOrNull { it.value == config.entryPointValue }
        } else {
            PricingFragment.savedEntryPoint
        }
        val itemLockCardType = if (isTriggerFromBanner) {
            ItemLockType.entries.firstOrNull { it.value == config.itemLockTypeValue }
        } else {
            PricingFragment.savedItemLockType
        }
        val itemLockCardEntryPoint = if (isTriggerFromBanner) {
            entryPoints.firstOrNull { it.value == config.itemLockEntryPointValue }
        } else {
            PricingFragment.savedSourceEntryPoint
        }
        val homeScreenSection = if (isTriggerFromBanner) {
            HomeSection.entries.firstOrNull { it.value == config.homeScreenSectionValue }
        } else {
            PricingFragment.savedHomeSection
        }
        val oneTimeOfferOpenedFrom = if (viewModel.isOfferTriggeredFromBanner) "Banner" else "Trigger"
        // The trigger path counts the opening now in progress, so a closeCount of 2 gives attempt
        // 3, while a banner open reports 2.
        val oneTimeOfferAttempt = if (isTriggerFromBanner) config.closeCount else config.closeCount + 1
        // The banner attempt is likewise one more than the banner's close count, so 0 closes gives
        // 1.
        val fromBannerOpenTimes = viewModel.counterStore.bannerState.closeCount + 1

        // Properties nest: Entry Point only for the pricing_menu_watch trigger, item-lock details
        // only when that entry point is ITEM_LOCK, and the home section only when the item-lock
        // entry point is HOME.
        val propsMap = JSONObject()
        try {
            propsMap.put("One Time Offer Attempt", oneTimeOfferAttempt)
            propsMap.put("One Time Offer Opened From", oneTimeOfferOpenedFrom)

            if (oneTimeOfferOpenedFrom == "Banner") {
                propsMap.put("One Time Offer Banner Attempt", fromBannerOpenTimes)
            }

            if (oneTimeOfferTrigger != null) {
                propsMap.put("One Time Offer Trigger", TriggerMapper.toAnalyticsName(oneTimeOfferTrigger))

                if (oneTimeOfferTrigger.key == EVENT_NAME_PRICING_MENU_WATCH && triggerWatchFrom != null) {
                    propsMap.put("Entry Point", triggerWatchFrom.value)
                    if (triggerWatchFrom == EntryPoint.ITEM_LOCK) {
                        if (itemLockCardType != null) {
                            propsMap.put("Item Lock Type", itemLockCardType.value)
                        }
                        if (itemLockCardEntryPoint != null) {
                            propsMap.put("Item Lock Entry Point", itemLockCardEntryPoint.value)
                            if (itemLockCardEntryPoint == EntryPoint.HOME && homeScreenSection != null) {
                                propsMap.put("Home Screen Section", homeScreenSection.value)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // On an exception, the error is logged and the event below is still sent with whatever
            // properties were added before the failure.
            App.instance?.let { app ->
                LogUtils.logError("trackOneTimeOfferView() -> error: ", e, app.logger, "MixpanelAnalyticsEvents", null)
            }
        }
        // The view event is sent only when App.instance is non-null, otherwise nothing is tracked.
        App.instance?.let { app ->
            app.mixpanelManager.track(propsMap, "One Time Offer View")
        }

        // observe Google Billing Manager`s initialization
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector does nothing with the values; it only keeps the initialisation flow
            // collected while the view's lifecycle scope is active.
            viewModel.isIapManagerInitialised.collect { }
        }

        // The offer's pages and prices, its loading, and its closing when it cannot be sold.
        observeOffers()

        // init products
        val vm = viewModel
        // The product lookup reads the view model's billing manager, logger and tag directly,
        // without going through a view-model method.
        val vmBillingClient = vm.billingManager
        val vmLogger = vm.logger
        val vmTag = vm.tag
        vmLogger.logInfo(vmTag, "initIAPProducts()")
        val oneTimeOffers = vm.remoteConfig.oneTimeOfferIap
        val oneTimeOfferData = if (oneTimeOffers != null) {
            // A language outside these six, or a missing remote config, leaves the data null, so
            // only a log line is written and no loading event is posted.
            when (vm.preferences.getLanguage()) {
                "ru" -> oneTimeOffers.ru
                "pt" -> oneTimeOffers.pt
                "ko" -> oneTimeOffers.ko
                "es" -> oneTimeOffers.es
                "en" -> oneTimeOffers.en
                "de" -> oneTimeOffers.de
                else -> null
            }
        } else {
            null
        }
        if (oneTimeOfferData == null) {
            vmLogger.logMessage(vmTag, "initIAPProducts() -> oneTimeOfferData is NULL", null)
        } else {
            // Loading is shown before the billing query, and onProductDetailsLoaded or
            // onSubscriptionsNotSupported is then expected to settle the screen.
            vm.postEvent(ShowLoadingEvent)
            vmBillingClient.logger.logMessage("GoogleBilling", "isIAPTypeSubscription -> isSubscription: true", null)
            if (vmBillingClient.isSubscriptionsSupported()) {
                // A single-item list is built from the offer's subscription, and the same list is
                // passed back with the results so the view model can match them.
                val productParams = listOf(oneTimeOfferData.subscription.toProductEligibilityParams())
                vmBillingClient.getProductEligibility2(productParams) { productDetails ->
                    vm.onProductDetailsLoaded(productParams, oneTimeOfferData, productDetails)
                }
            } else {
                vm.onSubscriptionsNotSupported()
                vmLogger.logMessage(vmTag, "initIAPProducts() -> isSubscriptionsSupported is FALSE", null)
            }
        }
        (activity as? ActivityCallback)?.onOfferScreenShown()

        // The close button follows the same path as system back, so it is also blocked while a
        // purchase is in progress.
        binding?.let { (it.btnClose as ImageView).setOnClickListener { onBackClick() } }
        binding?.let {
            (it.btnStartTrial as CustomRippleMaterialButton).setOnClickListener {
                logger.logMessage(TAG, "GoogleBilling onSubscribeClick() -> purchaseFlowActive: $purchaseFlowActive", null)
                // This guard stops a second tap from starting another purchase while the first is
                // still active.
                if (!purchaseFlowActive) {
                    binding?.let { itBinding -> (itBinding.progress as MMProgressBar).visibility = View.VISIBLE }
                    // The store's answer to the purchase comes back to this screen.
                    billingClient.purchaseErrorListener = this@OneTimeOfferFragment
                    // The progress bar stays visible until RevokePurchaseFlow, showMessage or
                    // selectIndex hides it.
                    viewModel.onSubscribeClick(billingClient, requireActivity())
                }
            }
        }
        // The page callback is registered on each non-empty emission of the sale items.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.saleItemsItems.collect {
                if (!it.isNullOrEmpty()) {
                    binding?.let { itBinding ->
                        (itBinding.viewPager as ViewPager2).registerOnPageChangeCallback(pageChangeCallback)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are handled only while the view is at least STARTED, so navigation does not
            // run while the screen is stopped.
            viewModel.sharedFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { sharedEvent ->
                    when (sharedEvent) {
                        is SubscriptionSource.OfferSharedEvent.NavigateTo -> findNavController().navigate(sharedEvent.directions)
                        is SubscriptionSource.OfferSharedEvent.LaunchBillingFlow -> {
                            purchaseFlowActive = true
                        }
                        SubscriptionSource.OfferSharedEvent.RevokePurchaseFlow -> {
                            binding?.let { itBinding -> (itBinding.progress as MMProgressBar).visibility = View.GONE }
                            purchaseFlowActive = false
                        }
                    }
                }
        }
    }

    /**
     * Closing is left to the view model's onCloseClick; a press during an active purchase is
     * logged and otherwise dropped.
     */
    fun onBackClick() {
        logger.logMessage(TAG, "GoogleBilling onBackClick() -> isPurchaseFlowActive: $purchaseFlowActive", null)
        if (!purchaseFlowActive) {
            val vm = viewModel
            vm.onCloseClick()
        }
    }

    /**
     * Builds the generic subscription error dialog from string resources, passing the button label
     * through a separate argument key.
     */
    fun showSubscriptionError() {
        val title = getString(R.string.dear_user_dialog_title)
        val message = getString(R.string.subscription_error_message)
        val buttonText = getString(R.string.got_it)
        val dialog = ErrorDialogFragment()
        val arguments = bundleOf("key_message" to message, "key_title" to title)
        arguments.putString("key_button_close_text", buttonText)
        dialog.arguments = arguments
        dialog.show(childFragmentManager, "error_dialog_fragment_tag")
    }

    companion object {

        private const val TAG = "OneTimeOfferFragment"

        /**
         * Compared with the trigger's key to decide whether the entry-point properties go into the
         * view event.
         */
        private const val EVENT_NAME_PRICING_MENU_WATCH = "pricing_menu_watch"

        @JvmField
        var triggerOffer: MuscularEventType? = null

        @JvmStatic
        fun showErrorDialog(fragment: OneTimeOfferFragment, message: String) {
            val dialog = ErrorDialogFragment()
            val arguments = bundleOf("key_message" to message, "key_title" to null)
            arguments.putString("key_button_close_text", null)
            dialog.arguments = arguments
            dialog.show(fragment.childFragmentManager, "error_dialog_fragment_tag")
            // The result listener is tied to the view lifecycle, so it is dropped when the view is
            // destroyed even if the dialog is still showing. Closing the dialog closes the offer.
            fragment.childFragmentManager.setFragmentResultListener(
                "key_request_error_dialog",
                fragment.viewLifecycleOwner
            ) { _, _ -> fragment.onBackClick() }
        }
    }

    /**
     * The store's success callback: it hides progress, marks the view model subscribed and, when
     * postureEnabledF is on, notifies the activity and pops this screen off the back stack.
     */
    override fun showMessage(productId: String) {
        binding?.let { (it.progress as MMProgressBar).visibility = View.GONE }
        viewModel.subscribed = true
        if (FeatureFlags.postureEnabledF) {
            (activity as? LifecycleListener)?.onShow()
            NavHostFragment.findNavController(this).popBackStack()
        }
        // Cleared even when the screen is popped, so a later close or back press on this instance
        // is not blocked.
        purchaseFlowActive = false
        logger.logMessage(TAG, "onProductPurchased productID $productId", null)
    }

    /**
     * The store's failure callback: the index is logged as the billing error code, the progress
     * bar is hidden and the flag is cleared so the user can try again or close.
     */
    override fun selectIndex(index: Int) {
        binding?.let { (it.progress as MMProgressBar).visibility = View.GONE }
        logger.logMessage(TAG, "onBillingError errorCode: $index", null)
        purchaseFlowActive = false
    }
}
