/*
 * Runs an abstract pricing screen. onCreateView looks up every required view into a LayoutBinding
 * or throws. onViewCreated wires the lists, the feedback web view, FAQ loading, the current-plan
 * row and toolbar elevation on scroll, then hands price display to the subclass through
 * bindPricingViews. A purchase starts in buyIAPProduct, which sets isPurchaseFlowActive so back
 * presses are ignored. The success and failure callbacks, showMessage and selectIndex, then clear
 * that flag or route through handleEntryPointTrigger using the view model's trigger data. State
 * shared across visits lives in the view model and in companion fields, which onDestroy resets.
 */
package unnamed

import unnamed.SubscriptionProductType.*
import androidx.viewbinding.ViewBindings

import air.com.musclemotion.common.pricing.PlanType
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails
import air.com.musclemotion.data.remote.response.login.PaidStatus
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.SubscriptionsSelector
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Intent
import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout

import java.util.LinkedHashSet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the view model, the screen name and the price binding. Every member reads the
 * view model through a fresh getPricingViewModel call. Values written through one call, such as
 * faqs, contactUsClicked and iapComplete, are read back through later calls, so they only carry
 * over if each call returns the same instance.
 */
abstract class PricingFragment : TracedFragment(), TextAndIndexListener {

    /**
     * A val set to true, so isBackHandled can only return true.
     */
    val backHandled = true
    /**
     * onViewCreated registers four tags on this parser. The footer text is formatted with a
     * separate new HtmlTagFormatter, so these registrations do not apply to it.
     */
    val htmlParser = HtmlTagFormatter()
    var selectedPlanType = PlanType.THREE_YEARS
    val logTag = "PricingFragment"

    /**
     * The logger is lateinit and must be assigned before onBackClick, the billing callbacks or
     * handleEntryPointTrigger run; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var logger: LogManager
    /**
     * Must be assigned before buyIAPProduct runs, which sets this fragment as its
     * purchaseErrorListener and launches the flow through it.
     */
    lateinit var googleBilling: GoogleBillingManager

    /**
     * Set only in onCreateView and nulled in onDestroyView. Every view access goes through ?., so
     * a callback arriving after the view is gone does nothing instead of failing.
     */
    var binding: LayoutBinding? = null

    abstract fun getScreenName(): String?

    abstract fun getPricingViewModel(): PricingViewModel

    /**
     * The three adapters are created in onViewCreated. The FAQ collector and bindPricingViews run
     * later in that same method, so they see assigned adapters.
     */
    lateinit var priceListAdapter: PricingBulletAdapter
    lateinit var universityAdapter: LogoListAdapter
    lateinit var faqAdapter: FaqAdapter

    /**
     * Cancelled and cleared in onDestroyView so a running timer does not outlive the view.
     */
    var countDownTimer: CountDownTimer? = null
    var isBinding = false
    var isSubscribed = false
    /**
     * Kept in a field so it can be removed both when the scroll view detaches and in
     * onDestroyView.
     */
    var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Set to true by buyIAPProduct. It is cleared by selectIndex, by a failing showMessage, or by
     * the handleEntryPointTrigger branches that close the screen or finish the flow. While it is
     * true, onBackClick returns without navigating.
     */
    var isPurchaseFlowActive = false
    /**
     * Reset to false when the error dialog posts its result under key_request_error_dialog.
     */
    var isErrorShown = false
    /**
     * Holds the last registered back callback so onResume can remove it before adding a new one,
     * which leaves at most one registered by this fragment.
     */
    private var backCallback: OnBackPressedCallback? = null

    abstract fun bindPricingViews()

    open fun onResetState() {}

    /**
     * Syncs four event types with the host activity and passes false. onBackClick later syncs an
     * empty list and passes true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the hosting activity does not implement
        // ListHandler.
        val host = requireActivity() as ListHandler
        host.syncItems(
            listOf(
                MuscularEventType.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH_SUBSCRIPTION,
                MuscularEventType.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH_SUBSCRIPTION,
                MuscularEventType.PRICING_MENU_WATCH_SUBSCRIPTION,
                MuscularEventType.PRICING_MENU_WATCH_PROMO
            ),
            null,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container; the fragment framework
        // attaches the returned root.
        val view = inflater.inflate(R.layout.fragment_pricing, container, false)
        // Every required view is looked up in turn; the id of the first missing one is reported
        var viewId = R.id.button_subscribe
        // return@run leaves the block at the first lookup that yields null, falling through to the
        // throw with viewId still set to that view. For example, if tv_title is missing, every
        // view up to tv_subtitle was found and the message names tv_title.
        run {
            val buttonSubscribe = ViewBindings.findChildViewById<View>(view, viewId) as CustomRippleMaterialButton? ?: return@run
            viewId = R.id.cv_tab_layout
            // Lookups whose result is not stored only check that the view exists; those views are
            // not part of LayoutBinding.
            ViewBindings.findChildViewById<View>(view, viewId) as MaterialCardView? ?: return@run
            viewId = R.id.faq_progress
            val faqProgress = ViewBindings.findChildViewById<View>(view, viewId) as CircularProgressIndicator? ?: return@run
            viewId = R.id.iv_background
            val ivBackground = ViewBindings.findChildViewById<View>(view, viewId) as ImageView? ?: return@run
            viewId = R.id.iv_background_gradient
            val ivBackgroundGradient = ViewBindings.findChildViewById<View>(view, viewId) ?: return@run
            viewId = R.id.iv_rating_stars
            ViewBindings.findChildViewById<View>(view, viewId) as ImageView? ?: return@run
            viewId = R.id.layout_faq
            ViewBindings.findChildViewById<View>(view, viewId) as LinearLayout? ?: return@run
            viewId = R.id.layout_feedback
            ViewBindings.findChildViewById<View>(view, viewId) as ConstraintLayout? ?: return@run
            viewId = R.id.layout_footer
            ViewBindings.findChildViewById<View>(view, viewId) as FrameLayout? ?: return@run
            viewId = R.id.layout_pricing
            val layoutPricing = ViewBindings.findChildViewById<View>(view, viewId) as ConstraintLayout? ?: return@run
            viewId = R.id.layout_subscriptions_selector
            val layoutSubscriptionsSelector = ViewBindings.findChildViewById<View>(view, viewId) as SubscriptionsSelector? ?: return@run
            viewId = R.id.layout_trusted_users
            ViewBindings.findChildViewById<View>(view, viewId) as LinearLayout? ?: return@run
            viewId = R.id.layout_universities
            ViewBindings.findChildViewById<View>(view, viewId) as LinearLayout? ?: return@run
            viewId = R.id.layout_user_current_plan
            val layoutUserCurrentPlan = ViewBindings.findChildViewById<View>(view, viewId) as LinearLayout? ?: return@run
            viewId = R.id.progress
            val progress = ViewBindings.findChildViewById<View>(view, viewId) as MMProgressBar? ?: return@run
            viewId = R.id.rv_bullets
            val rvBullets = ViewBindings.findChildViewById<View>(view, viewId) as RecyclerView? ?: return@run
            viewId = R.id.rv_faq
            val rvFaq = ViewBindings.findChildViewById<View>(view, viewId) as RecyclerView? ?: return@run
            viewId = R.id.rv_universities
            val rvUniversities = ViewBindings.findChildViewById<View>(view, viewId) as RecyclerView? ?: return@run
            viewId = R.id.scroll_view
            val scrollView = ViewBindings.findChildViewById<View>(view, viewId) as ScrollView? ?: return@run
            viewId = R.id.tab_layout_plan
            val tabLayoutPlan = ViewBindings.findChildViewById<View>(view, viewId) as TabLayout? ?: return@run
            viewId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, viewId) as MMToolbar? ?: return@run
            viewId = R.id.tv_app_store_reviews
            ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_app_store_reviews_number
            val tvAppStoreReviewsNumber = ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_below_button
            val tvBelowButton = ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_countries
            ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_countries_number
            val tvCountriesNumber = ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_exercises_animations
            ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_exercises_animations_number
            val tvExercisesAnimationsNumber = ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_faq_title
            ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_feedback_number_on_app_store
            ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_feedback_title
            ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_rating_max_number
            ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_rating_number
            ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_social_media_followers
            ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_social_media_followers_number
            val tvSocialMediaFollowersNumber = ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_still_have_question
            val tvStillHaveQuestion = ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_subtitle
            val tvSubtitle = ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_trusted_users_title
            ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_universities_title
            ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_user_current_plan
            ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.tv_user_current_plan_value
            val tvUserCurrentPlanValue = ViewBindings.findChildViewById<View>(view, viewId) as TextView? ?: return@run
            viewId = R.id.web_feedback
            val webFeedback = ViewBindings.findChildViewById<View>(view, viewId) as WebView? ?: return@run
            // This cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            val rootLayout = view as ConstraintLayout
            binding = LayoutBinding(
                rootLayout,
                buttonSubscribe, faqProgress, ivBackground, ivBackgroundGradient, layoutPricing,
                layoutSubscriptionsSelector, layoutUserCurrentPlan, progress, rvBullets, rvFaq,
                rvUniversities, scrollView, tabLayoutPlan, toolbar, tvAppStoreReviewsNumber,
                tvBelowButton, tvCountriesNumber, tvExercisesAnimationsNumber, tvSocialMediaFollowersNumber,
                tvStillHaveQuestion, tvSubtitle, tvTitle, tvUserCurrentPlanValue, webFeedback
            )
            return rootLayout
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    /**
     * This runs after onDestroyView, so binding is already null here. It clears the per-visit data
     * the screen collected: scroll percent back to 0, fresh empty sets for faqs and reviewScreens,
     * and the contact-us fields.
     */
    override fun onDestroy() {
        super.onDestroy()
        // onResetState runs before the companion fields are nulled, so an override still sees the
        // saved values.
        onResetState()
        savedEntryPoint = null
        savedItemLockType = null
        savedSourceEntryPoint = null
        savedHomeSection = null
        savedItemIndex = null
        savedItemId = null
        savedItemName = null
        getPricingViewModel().scrollPercent = 0.0f
        getPricingViewModel().faqs = LinkedHashSet()
        getPricingViewModel().reviewScreens = LinkedHashSet()
        getPricingViewModel().contactUsClicked = false
        getPricingViewModel().contactUsEntryPoint = null
    }

    /**
     * Each cleanup step reaches its view through binding, so binding is cleared last. Nulling it
     * first would turn these calls into no-ops and leave the listener and adapters attached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        scrollListener = null
        binding?.rvUniversities?.adapter = null
        binding?.rvFaq?.adapter = null
        binding?.rvBullets?.adapter = null
        countDownTimer?.cancel()
        countDownTimer = null
        binding = null
    }

    /**
     * The new callback is tied to viewLifecycleOwner, so it is also dropped when the view is
     * destroyed. Because it is created enabled, every system back press while resumed goes to
     * onBackClick.
     */
    override fun onResume() {
        super.onResume()
        backCallback?.remove()
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackClick()
                }
            }.also { backCallback = it }
        )
    }

    override fun onStart() {
        super.onStart()
        // A color of 0 is fully transparent ARGB; onStop restores bg_color when the screen leaves
        // the foreground.
        activity?.window?.statusBarColor = 0
        binding?.let {
            // The listener passes insets through untouched, replacing any earlier listener on the
            // toolbar, and requestApplyInsets then asks for a fresh dispatch.
            ViewCompat.setOnApplyWindowInsetsListener(it.toolbar) { _, insets -> insets }
        }
        binding?.let {
            ViewCompat.requestApplyInsets(it.toolbar)
        }
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.statusBarColor = requireContext().getColor(R.color.bg_color)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the FAQ collector below, this collection is not limited to STARTED and runs until
        // the view is destroyed; each emitted message opens a dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            getPricingViewModel().errorMessages.collect { showErrorDialog(it) }
        }

        val pricingViewModel = getPricingViewModel()
        // Pricing data is requested again each time the view is created, including when the screen
        // returns from the back stack.
        pricingViewModel.launchCollection {
            pricingViewModel.loadPricingData()
        }

        // Notify the parent activity
        (activity as? ActivityCallback)?.onPricingOpened()

        // Handle backPress event
        binding?.toolbar?.setNavigationOnClickListener {
            onBackClick()
        }

        // These registrations run on every view creation against the same parser instance, since
        // htmlParser belongs to the fragment rather than the view.
        htmlParser.registerTag("u", HtmlSpanTag(6))
        htmlParser.registerTag("del", HtmlSpanTag(6))
        htmlParser.registerTag("y", HtmlSpanTag(2))
        htmlParser.registerTag("c", HtmlSpanTag(2))

        // Tapping subscribe reports the screen closed to the activity and pops it, through
        // navigateBackToHost.
        binding?.buttonSubscribe?.setOnClickListener {
            navigateBackToHost()
        }

        // 519 selects the system bar and display cutout insets of the root view
        val systemInsets = binding?.let {
            // Insets are read once, here. getRootWindowInsets returns null for a view not yet
            // attached, and the threshold below then falls back to 0.
            ViewCompat.getRootWindowInsets(it.rootLayout)?.getInsets(519)
        }

        // Elevation follows the top inset. With a top inset of 24 px, scrollY 10 gives 0f and
        // scrollY 30 gives 4f; with no insets, any scroll past 0 gives 4f.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // Returns early once binding is null, since the listener can still fire while the view
            // is being torn down.
            val scrollY = binding?.scrollView?.scrollY ?: return@OnScrollChangedListener
            binding?.toolbar?.elevation = if (scrollY > (systemInsets?.top ?: 0)) 4f else 0f
        }
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(scrollListener)

        // Drop the scroll listener once the scroll view leaves the window
        binding?.let {
            val scrollView = it.scrollView
            run {
                scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}

                    // The listener removes itself first so it fires once. It then removes whatever
                    // scrollListener holds at that moment.
                    override fun onViewDetachedFromWindow(v: View) {
                        scrollView.removeOnAttachStateChangeListener(this)
                        scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                    }
                })
            }
        }

        // Set up a callback for changing subscription
        binding?.layoutSubscriptionsSelector?.setChangeSubscriptionListener {}

        // Initialize RecyclerView with the adapter for pricing bullets
        priceListAdapter = PricingBulletAdapter(R.color.primary_color).also {
            // The adapter is only created and attached here; no list is submitted to it in this
            // class.
            binding?.rvBullets?.adapter = it
        }

        // Each LogoItem takes the string form of its own number as its first argument, so the
        // eleven keys are distinct exactly when the numbers are.
        val universityLogos = listOf(
            LogoItem(2131231410.toString(), 2131231410),
            LogoItem(2131231417.toString(), 2131231417),
            LogoItem(2131231415.toString(), 2131231415),
            LogoItem(2131231414.toString(), 2131231414),
            LogoItem(2131231408.toString(), 2131231408),
            LogoItem(2131231416.toString(), 2131231416),
            LogoItem(2131231413.toString(), 2131231413),
            LogoItem(2131231412.toString(), 2131231412),
            LogoItem(2131231409.toString(), 2131231409),
            LogoItem(2131231418.toString(), 2131231418),
            LogoItem(2131231411.toString(), 2131231411)
        )

        universityAdapter = LogoListAdapter().also {
            binding?.rvUniversities?.adapter = it
        }
        // Returning false consumes nothing, so touches still reach the RecyclerView's own
        // handling.
        binding?.rvUniversities?.setOnTouchListener { _, _ -> false }

        // Add item decoration to manage spacing between items
        binding?.rvUniversities?.addItemDecoration(
            ScreenWidthItemDecoration(8)
        )
        // The callback runs once the list is committed, so the scroll to position 0 sees the new
        // items.
        universityAdapter.submitList(universityLogos) {
            binding?.rvUniversities?.scrollToPosition(0)
        }

        binding?.webFeedback?.setBackgroundColor(requireContext().getColor(R.color.transparent))
        // JavaScript is enabled for the loaded widget, and textZoom fixes page text at 100
        // percent.
        binding?.webFeedback?.settings?.javaScriptEnabled = true
        binding?.webFeedback?.settings?.textZoom = 100
        // The widget is fetched again on every view creation; the transparent background set above
        // lets the screen show through.
        binding?.webFeedback?.loadUrl("https://app.shapo.io/widgets/WIDGET_ID")

        // Questions the user opens are sent with the screen's close event.
        faqAdapter = FaqAdapter { item -> getPricingViewModel().faqs.add(item.question) }.also {
            binding?.rvFaq?.adapter = it
        }

        // Set up a custom item decoration for spacing between items
        binding?.rvFaq?.addItemDecoration(
            ItemDecorationSpacing(
                this.resources.getDimensionPixelSize(R.dimen._23sdp),
                this.resources.getDimensionPixelSize(R.dimen._23sdp),
                this.resources.getDimensionPixelSize(R.dimen._11sdp),
                this.resources.getDimensionPixelSize(R.dimen._30sdp)
            )
        )

        // The footer is formatted with a new HtmlTagFormatter and not with htmlParser, so the tags
        // registered above are not used for it.
        val pricingFooterRaw = getString(R.string.pricing_footer)

        // Format the text using a fresh parser and set it to the footer TextView
        binding?.tvStillHaveQuestion?.text = HtmlTagFormatter().format(pricingFooterRaw)
        binding?.tvStillHaveQuestion?.setOnClickListener {
            // The flag is set before the email chooser opens; onDestroy resets it to false.
            getPricingViewModel().contactUsClicked = true
            sendSupportEmail()
        }

        // Retrieve the user's cached paid status
        val paidStatus = getPricingViewModel().paidStatus

        // Variable to store the formatted billing information
        var priceType = ""

        // Proceed if the user paid status is available
        if (paidStatus != null && paidStatus.isPaidStatusEmpty().not()) {

            // Determine the user's subscription type (business, pro, individual)
            val userPlanSubscriptionType = when (paidStatus.type) {
                "business" -> getString(R.string.plan_business)
                "pro" -> getString(R.string.plan_pro)
                "indi" -> getString(R.string.individual)
                else -> ""
            }

            // Determine the billing period based on the billing value
            val billing =
                when (paidStatus.billing) {
                    // Only these four billing values pass through unchanged. Anything else, such
                    // as an unknown string, becomes "", which hides the current-plan row below.
                    PaidStatus.BILLING_YEARLY -> PaidStatus.BILLING_YEARLY
                    PaidStatus.BILLING_MONTHLY -> PaidStatus.BILLING_MONTHLY
                    PaidStatus.BILLING_THREE_YEARS -> PaidStatus.BILLING_THREE_YEARS
                    PaidStatus.BILLING_THREE_MONTH -> PaidStatus.BILLING_THREE_MONTH
                    else -> ""
                }

            // priceType stays "" when paidStatus is null or reports empty. For example, a premium
            // user whose billing equals BILLING_MONTHLY sees that constant's text as is in the
            // current-plan row.
            priceType = billing
        }

        // Show the current plan only for premium users with known billing information
        binding?.layoutUserCurrentPlan?.visibility =
            if (!getPricingViewModel().preferences.isPremium() || priceType.isEmpty()) View.GONE else View.VISIBLE

        // Update the user's current plan display with the formatted price information
        binding?.tvUserCurrentPlanValue?.text = priceType

        // Collection restarts on every start and stops on stop. filterNotNull skips a null state,
        // so the progress indicator stays until the first real list arrives; even an empty list
        // hides it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getPricingViewModel().faqState.filterNotNull().collect {
                    binding?.faqProgress?.visibility = View.GONE
                    // This uses faqAdapter, which was assigned earlier in this method, before this
                    // coroutine was launched.
                    faqAdapter.submitList(it)
                }
            }
        }

        // Called after the binding, adapters and listeners are set up, so the subclass can use all
        // of them.
        bindPricingViews()

        viewLifecycleOwner.lifecycleScope.launch {
            // Resets the scroll position to the top each time the view is created.
            scrollCommonContent()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            binding?.toolbar?.title = getScreenName()
        }
    }

    /**
     * Success callback from the billing flow, since buyIAPProduct registers this fragment as the
     * listener. iapComplete is set before branching. When the trigger opens after purchase (on in
     * every flavour), clearing isPurchaseFlowActive is left to handleEntryPointTrigger.
     * ResetInternalSubscriptionFlag is sent after either branch, but an exception skips it and
     * only clears the flag.
     */
    override fun showMessage(productId: String) {
        try {
            logger.logInfo(logTag, "onProductPurchased productID: $productId")
            getPricingViewModel().iapComplete = true
            if (FeatureFlags.alwaysEnabled) {
                handleEntryPointTrigger()
            } else {
                isPurchaseFlowActive = false
            }

            getPricingViewModel().onAction(ResetInternalSubscriptionFlag)
        } catch (e: Exception) {
            logger.logInfo(logTag, "Failed navigating to trigger cause: $e")
            // Reset the flow state
            isPurchaseFlowActive = false
        }
    }

    /**
     * Handles entry point when navigating
     */
    fun handleEntryPointTrigger() {
        // Four entry points close the screen and clear isPurchaseFlowActive. Most others launch a
        // navigation helper in the view's lifecycle scope and return; those branches do not touch
        // the flag. Entry points not listed, and a null trigger, tell the activity the purchase
        // flow finished and clear the flag.
        val triggerData: PricingScreenTriggerData? = getPricingViewModel().triggerData
        logger.logInfo(logTag, "Entry point trigger data: ${getPricingViewModel().triggerData}")
        if (triggerData != null) {
            when (triggerData.entryPoint) {
                // These four close the screen exactly as the subscribe button does: the activity
                // is told the screen closed, then the back stack is popped.
                PricingEntryPointTrigger.PRICING_BANNER,
                PricingEntryPointTrigger.SETTINGS,
                PricingEntryPointTrigger.MY_CLIENTS_UPGRADE,
                PricingEntryPointTrigger.SALES_OFFER -> {
                    navigateBackToHost()
                    isPurchaseFlowActive = false
                    return
                }

                PricingEntryPointTrigger.UNLOCK_ALL_ANATOMY -> {
                    // The helper runs inside a coroutine on the view's lifecycle scope, so that
                    // coroutine is cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        SubscriptionNavigationHandling(
                            fragment = this@PricingFragment,
                            productType = COND_EXERCISES
                        )
                    }
                    return
                }

                // Uses the same product type as UNLOCK_ALL_ANATOMY.
                PricingEntryPointTrigger.CHANGE_MUSCLE_LAYERS -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        SubscriptionNavigationHandling(
                            fragment = this@PricingFragment,
                            productType = COND_EXERCISES
                        )
                    }
                    return
                }

                PricingEntryPointTrigger.MY_COLLECTION_DOWNLOADS,
                -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        SubscriptionNavigationHandling(
                            fragment = this@PricingFragment,
                            productType = COND_COLLECTIONS
                        )
                    }
                    return
                }

                // All four exercise-details entry points share one product type.
                PricingEntryPointTrigger.EXERCISE_DETAILS_ACTIVE_MUSCLE,
                PricingEntryPointTrigger.EXERCISE_DETAILS_ENRICHMENT_VIDEO,
                PricingEntryPointTrigger.EXERCISE_DETAILS_ALTERNATIVE_EXERCISE,
                PricingEntryPointTrigger.EXERCISE_DETAILS,
                -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        SubscriptionNavigationHandling(
                            fragment = this@PricingFragment,
                            productType = COND_ON_BOARDING_WITH_EXERCISES
                        )
                    }
                    return
                }

                PricingEntryPointTrigger.BONE_OVERVIEW_MUSCLE -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        SubscriptionNavigationHandling(
                            fragment = this@PricingFragment,
                            productType = COND_MUSCLES
                        )
                    }
                    return
                }

                PricingEntryPointTrigger.JOINT_OVERVIEW_MUSCLE -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        SubscriptionNavigationHandling(
                            fragment = this@PricingFragment,
                            productType = COND_ONLY_ARTICLES
                        )
                    }
                    return
                }

                PricingEntryPointTrigger.SAVED_COLLECTION -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        SubscriptionNavigationHandling(
                            fragment = this@PricingFragment,
                            productType = COND_SELECTED_EXERCISES
                        )
                    }
                    return
                }

                // The four catalog branches pass the whole trigger data to the same helper and
                // differ only in tracking source.
                PricingEntryPointTrigger.DOWNLOAD_ITEM -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        CatalogItemLockedContentPlacementHandling(
                            fragment = this@PricingFragment,
                            lockedSingleMenuItem = triggerData,
                            trackingSource = LockedViewCategoryTrackingSource.DOWNLOAD_ITEM
                        )
                    }
                    return
                }

                PricingEntryPointTrigger.HOME_SCREEN_ITEM -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        CatalogItemLockedContentPlacementHandling(
                            fragment = this@PricingFragment,
                            lockedSingleMenuItem = triggerData,
                            trackingSource = LockedViewCategoryTrackingSource.HOME_SCREEN
                        )
                    }
                    return
                }

                PricingEntryPointTrigger.THEORY_VIDEO -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        CatalogItemLockedContentPlacementHandling(
                            fragment = this@PricingFragment,
                            lockedSingleMenuItem = triggerData,
                            trackingSource = LockedViewCategoryTrackingSource.THEORY_VIDEO
                        )
                    }
                    return
                }

                PricingEntryPointTrigger.SEARCH_ITEM -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        CatalogItemLockedContentPlacementHandling(
                            fragment = this@PricingFragment,
                            lockedSingleMenuItem = triggerData,
                            trackingSource = LockedViewCategoryTrackingSource.SEARCH_ITEM
                        )
                    }
                    return
                }

                PricingEntryPointTrigger.SELECT_LOCKED_ITEM_IN_ANATOMY_INNER_SEARCH -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        SubscriptionNavigationHandling(
                            fragment = this@PricingFragment,
                            productType = COND_SPECIFIC_MUSCLES_IN_SEARCH
                        )
                    }
                    return
                }

                else -> {
                    (activity as? ActivityCallback)?.onPurchaseFlowFinished()
                    // Because of the safe cast, a host that is not an ActivityCallback is not
                    // notified, but the flag is still cleared.
                    isPurchaseFlowActive = false
                    return
                }
            }
        } else {
            (activity as? ActivityCallback)?.onPurchaseFlowFinished()
            isPurchaseFlowActive = false
            return
        }
    }

    /**
     * Handles both the system back press, through the callback from onResume, and the toolbar's
     * navigation icon. Unlike onCreate, which syncs four event types and false, it syncs an empty
     * list and true after popping.
     */
    fun onBackClick() {
        logger.logInfo(logTag, "GoogleBilling onBackClick() -> isPurchaseFlowActive: $isPurchaseFlowActive")
        // Prevent navigation if a purchase flow is ongoing
        if (isPurchaseFlowActive) return

        findNavController().popBackStack()

        (requireActivity() as ListHandler).syncItems(emptyList<MuscularEventType>(), null, true)
    }

    /**
     * Called when the billing flow fails
     */
    override fun selectIndex(errorCode: Int) {
        logger.logInfo(logTag, "onBillingError errorCode: $errorCode")
        // Reset the flow state
        isPurchaseFlowActive = false

        // The same reset action the success path sends, so the view model gets it whether the
        // purchase succeeds or fails.
        getPricingViewModel().onAction(ResetInternalSubscriptionFlag)
    }

    /**
     * With null details no billing flow starts; an error dialog is shown instead. Otherwise the
     * flag is set and the listener is attached before launchPurchaseFlow, so back is blocked and
     * callbacks reach this fragment from the moment the flow opens.
     */
    fun buyIAPProduct(subscriptionProductDetails: SubscriptionProductDetails?) {
        if (subscriptionProductDetails != null) {
            logger.logInfo(logTag, "buyIAPProduct subscriptionProductDetails is: $subscriptionProductDetails")
            // Notify the loader that a purchase is in progress
            getPricingViewModel().onAction(PurchaseUserClickedFlowOptions)
            isPurchaseFlowActive = true
            val billing = googleBilling
            val hostActivity = requireActivity()
            billing.purchaseErrorListener = this
            billing.logger.logMessage("GoogleBilling", "launchPurchaseFlow -> product: $subscriptionProductDetails", null)
            // The product details and the offer token come from the same
            // SubscriptionProductDetails, so the offer launched belongs to that product.
            billing.launchPurchaseFlow(
                hostActivity,
                subscriptionProductDetails.productDetails,
                subscriptionProductDetails.offerToken
            )
            return
        }
        // In this branch isPurchaseFlowActive is left unchanged and no billing call is made; the
        // dialog gets localized title, message and close text.
        val message = getString(R.string.subscription_error_message)
        val title = getString(R.string.dear_user_dialog_title)
        val closeText = getString(R.string.got_it)
        val dialog = ErrorDialogFragment()
        // These argument keys and the dialog tag match those used in showErrorDialog.
        val args = bundleOf("key_message" to message, "key_title" to title)
        args.putString("key_button_close_text", closeText)
        dialog.arguments = args
        dialog.show(childFragmentManager, "error_dialog_fragment_tag")
        logger.logInfo(logTag, "buyIAPProduct product id is NULL")
    }

    /**
     * The activity is notified before the pop. With a host that is not an ActivityCallback, only
     * the pop happens.
     */
    fun navigateBackToHost() {
        (activity as? ActivityCallback)?.onPricingClosed()
        findNavController().popBackStack()
    }

    /**
     * withContext(Dispatchers.Main) keeps the scroll call on the UI thread whatever dispatcher the
     * caller uses. It does nothing once binding is null.
     */
    suspend fun scrollCommonContent() {
        withContext(Dispatchers.Main) {
            binding?.scrollView?.smoothScrollTo(0, 0)
        }
    }

    /**
     * The title and close text are passed as null, unlike the null-details dialog in
     * buyIAPProduct, so their display depends on ErrorDialogFragment. Each call sets the result
     * listener again under the same key; the FragmentManager keeps one listener per key, and this
     * one is tied to the view lifecycle.
     */
    fun showErrorDialog(message: String) {
        val dialog = ErrorDialogFragment()
        val args = bundleOf("key_message" to message, "key_title" to null)
        args.putString("key_button_close_text", null)
        dialog.arguments = args
        dialog.show(childFragmentManager, "error_dialog_fragment_tag")
        childFragmentManager.setFragmentResultListener("key_request_error_dialog", viewLifecycleOwner) { _, _ ->
            isErrorShown = false
        }
    }

    /**
     * The address is read before the activity check; with no activity, nothing is launched.
     * Otherwise an ACTION_SEND chooser opens with recipient, subject and body, and the body is
     * formatted with "Posture" as its argument.
     */
    fun sendSupportEmail() {
        val emailAddress = getString(R.string.support_email)
        activity?.let {
            val subject = getString(R.string.upgrade_subscription_mail_subject)
            it.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, getString(R.string.upgrade_subscription_mail_text, "Posture"))
            }, null))
        }
    }

    /**
     * Always true, since backHandled is a val set to true.
     */
    fun isBackHandled(): Boolean = backHandled

    /**
     * Returns true for this class and its subclasses unless they override it.
     */
    override fun isTracingEnabled(): Boolean = true

    /**
     * These seven fields belong to the class, not the instance. Their values survive from one
     * PricingFragment instance to the next until onDestroy of any instance nulls all seven.
     */
    companion object {
        var savedEntryPoint: EntryPoint? = null
        var savedItemLockType: ItemLockType? = null
        var savedSourceEntryPoint: EntryPoint? = null
        var savedHomeSection: HomeSection? = null
        var savedItemIndex: Int? = null
        var savedItemId: String? = null
        var savedItemName: String? = null
    }
}
