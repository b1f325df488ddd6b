/*
 * Shows a paid-plan offer screen: the presenter loads an option and its plans, and one of two data
 * callbacks binds the plan views, wires their clicks and fills a swipeable screen pager with a
 * page indicator. A plan click logs analytics, then opens the guest dialog, starts a store
 * purchase through the GoogleBilling singleton, or opens BuyNowActivity with a payment URL. Which
 * of these runs depends on guest status and App.isNeedToUseGooglePlayBilling(). The chosen plan
 * type, model and discount flag are stored in fields at click time and read back when the billing
 * handler reports success. The view fields are bound in onViewCreated, so that must run before
 * either data callback.
 */
package air.com.musclemotion.view.fragments

import air.com.musclemotion.App
import air.com.musclemotion.GoogleBilling
import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.entities.AdjustHelper
import air.com.musclemotion.entities.Option
import air.com.musclemotion.entities.PlanIncentive
import air.com.musclemotion.interfaces.ActionCallback
import air.com.musclemotion.interfaces.presenter.IBasePA
import air.com.musclemotion.interfaces.presenter.IIncentivePA
import air.com.musclemotion.interfaces.view.IIncentiveScreenVA
import air.com.musclemotion.presenter.IncentivePresenter
import air.com.musclemotion.utils.AppAnalyticsEvents
import air.com.musclemotion.utils.AppModernDialogBuilder
import air.com.musclemotion.view.activities.BaseActivity
import air.com.musclemotion.view.activities.BuyNowActivity
import air.com.musclemotion.view.activities.HomeScreenActivity
import air.com.musclemotion.view.adapters.OptionsAdapter
import air.com.musclemotion.view.custom.AppCirclePageIndicator
import air.com.musclemotion.view.custom.IncentivePlanView

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2

/**
 * Acts as the presenter's view, as the guest dialog's callback and as the billing event handler.
 */
class IncentiveScreenFragment : BaseFragment<IBasePA.VA>(), IIncentiveScreenVA, ActionCallback,
    GoogleBilling.IGoogleBillingHandler {

    private lateinit var viewpager: ViewPager2
    private lateinit var oneTimeView: IncentivePlanView
    private lateinit var monthlyView: IncentivePlanView
    private lateinit var yearlyView: IncentivePlanView
    private lateinit var threeYearsView: IncentivePlanView
    private lateinit var indicator: AppCirclePageIndicator
    private lateinit var toolbar: Toolbar
    /**
     * Set on every plan click before the guest check, so it holds the last clicked key ("monthly",
     * "yearly", "3Year" or "onetime"), which is reported when a purchase completes.
     */
    private var selectedPlanType: String = ""
    /**
     * This and the discount flag below are written only on the store billing path;
     * trackProductPurchased reads them to pick the Adjust token.
     */
    private var selectedPlanModel: PlanIncentive? = null
    private var isPlanDiscountEnabled = false
    /**
     * Id of the loaded option, published to INCENTIVE_OPTION_ID by onResult.
     */
    private var optionId: String? = null

    override fun getLayoutResId(): Int = R.layout.incentive_fragment

    override fun createPresenter(): IBasePA.VA = IncentivePresenter(this)

    override fun getTagName(): String = TAG

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        viewpager = view.findViewById<ViewPager2>(R.id.viewpager)!!
        oneTimeView = view.findViewById<IncentivePlanView>(R.id.oneTimeView)!!
        monthlyView = view.findViewById<IncentivePlanView>(R.id.monthlyView)!!
        yearlyView = view.findViewById<IncentivePlanView>(R.id.yearlyView)!!
        threeYearsView = view.findViewById<IncentivePlanView>(R.id.threeYearsView)!!
        indicator = view.findViewById<AppCirclePageIndicator>(R.id.indicator)!!

        // The three-year plan is hidden under store billing, matching initIAPsProducts, which
        // loads only monthly and yearly subscription products.
        oneTimeView.visibility = View.GONE
        if (App.isNeedToUseGooglePlayBilling()) {
            threeYearsView.visibility = View.GONE
        }
        val args = arguments
        // Loading starts only when prepareIntent stored the option id; a present key with a null
        // value makes the !! below throw.
        if (args != null && args.containsKey(OPTION_ID)) {
            val optionId = args.getString(OPTION_ID)
            // The cast passes a null presenter through but throws if createPresenter returned
            // another type.
            val presenter = presenter as IIncentivePA.VA?
            presenter?.startLoadingScreenData(optionId!!)
        }

        (activity as AppCompatActivity?)?.setSupportActionBar(toolbar)
        // Title and up arrow are turned off, so leaving the screen goes through the options menu.
        val actionBar = (activity as AppCompatActivity?)?.supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_incentive, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The item goes to the presenter first; the base handling then runs regardless and its result
     * is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val presenter = presenter as IIncentivePA.VA?
        presenter?.onOptionsItemSelected(item)
        return super.onOptionsItemSelected(item)
    }

    /**
     * Logs the BI and Firebase close events, then finishes the host activity; nothing is finished
     * when detached.
     */
    override fun closeScreen() {
        AppAnalyticsEvents.BIEvents.oldOneTimeOffer_close()
        logCloseClickEvent()
        activity?.finish()
    }

    fun logCloseClickEvent() {
        App.logFirebaseAnalytics(
            "close", null, activity,
            "incentive_screen", "PositiveExperienceActivity")
    }


    /**
     * Binds the subscription plans, all sharing option.plan_discount, and marks yearly as most
     * popular. Each click logs and then calls showPaymentScreen with its own plan key.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun incentiveDataLoaded(
        option: Option, monthly: PlanIncentive, annual: PlanIncentive,
        threeYears: PlanIncentive
    ) {
        optionId = option.id

        monthlyView.setPlanModel(monthly, option.plan_discount)
        monthlyView.setOnClickListener {
            AppAnalyticsEvents.BIEvents.oneTimeOfferMonthly_click()
            logPurchaseEvent("monthly")
            showPaymentScreen("monthly", monthly, option.plan_discount)
        }

        yearlyView.setPlanModel(annual, option.plan_discount)
        yearlyView.showMostPopularView()
        yearlyView.setOnClickListener {
            AppAnalyticsEvents.BIEvents.oneTimeOfferYearly_click()
            logPurchaseEvent("yearly")
            showPaymentScreen("yearly", annual, option.plan_discount)
        }

        threeYearsView.setPlanModel(threeYears, option.plan_discount)
        threeYearsView.setOnClickListener {
            logPurchaseEvent("3Year")
            showPaymentScreen("3Year", threeYears, option.plan_discount)
        }

        // Must follow the setPlanModel calls, because initIAPsProducts reads the plans back from
        // monthlyView and yearlyView.
        initIAPsProducts(option.plan_discount)

        // Throws if the option carries no screens; the pager listener below assumes this
        // OptionsAdapter.
        viewpager.adapter = OptionsAdapter(requireActivity(), option.screens!!)
        viewpager.registerOnPageChangeCallback(pageChangeListener)
        indicator.setViewPager(viewpager)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun incentiveOnetimeDataLoaded(option: Option, onetime: PlanIncentive) {
        optionId = option.id

        oneTimeView.setPlanModel(onetime, option.plan_discount)
        oneTimeView.setOnClickListener {
            logPurchaseEvent("onetime")
            showPaymentScreen("onetime", onetime, option.plan_discount)
        }

        initIAPsProducts(option.plan_discount)
        viewpager.adapter = OptionsAdapter(requireActivity(), option.screens!!)
        viewpager.registerOnPageChangeCallback(pageChangeListener)
        indicator.setViewPager(viewpager)
    }

    /**
     * Logged on click, before any payment screen or purchase flow starts.
     */
    private fun logPurchaseEvent(planId: String) {
        App.logFirebaseAnalytics(
            "purchase", "plan_id", planId, activity,
            "incentive_screen", "PositiveExperienceActivity")
    }

    /**
     * Guests get the dialog with this fragment as its callback. Signed-in users take the store or
     * the web payment path.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showPaymentScreen(planType : String, planModel: PlanIncentive, isPlanDiscount: Boolean) {
        selectedPlanType = planType
        if (App.getApp().isGuest()) {
            AppModernDialogBuilder.showGuestPaymentDialog(activity!!, this)
        } else {
            if (App.isNeedToUseGooglePlayBilling()) {
                isPlanDiscountEnabled = isPlanDiscount
                selectedPlanModel = planModel

                // Example: discount on and android_discount_product_id null falls back to
                // android_product_id; discount on with that id set uses the discount id.
                val productId: String? = if (isPlanDiscount && planModel.android_discount_product_id != null) {
                    planModel.android_discount_product_id
                } else {
                    planModel.android_product_id
                }
                // A plan with no product id at all only logs, so nothing happens on the click.
                if (productId != null) {
                    buyIAPProduct(productId)
                } else {
                    Logger.d(TAG, "showPaymentScreen android_discount_product_id is NULL")
                }
            } else {
                var url = if (isPlanDiscount) {
                    planModel.android_discount_payment_webview_page ?: planModel.android_payment_webview_page
                } else {
                    planModel.android_payment_webview_page
                }

                // The URL handed on comes from the payment URL fields: with a discount the
                // discount URL when present, otherwise the full-price URL.
                url = if (isPlanDiscount) {
                    planModel.android_discount_payment_url ?: planModel.android_payment_url
                } else {
                    planModel.android_payment_url
                }

                // With no URL the problem is reported to Crashlytics and no screen opens.
                if (url != null) {
                    launchIntent(BuyNowActivity.prepareIntent(activity!!, url, selectedPlanType, false),false)
                } else {
                    App.logToCrashlytics(Exception("Problem on IncentiveScreenFragment: android_payment_webview_page == null and android_payment_url == null"))
                }
            }
        }
    }

    /**
     * Preloads store product details using the same discount rule as showPaymentScreen, so the
     * loaded ids are the ones a click later buys. Subscription mode needs store subscription
     * support and loads monthly plus yearly; otherwise the one-time view's plan is loaded.
     */
    private fun initIAPsProducts(isDiscountEnabled: Boolean) {
        Logger.d(TAG, "initIAPsProducts -> isDiscountEnabled: $isDiscountEnabled")

        if (App.isNeedToUseGooglePlayBilling()) {
            if (GoogleBilling.getInstance().isIAPTypeSubscription) {
                if (GoogleBilling.getInstance().isSubscriptionsSupported) {
                    val productIdMonthly = if (isDiscountEnabled && monthlyView.plan.android_discount_product_id != null) {
                        monthlyView.plan.android_discount_product_id
                    } else {
                        monthlyView.plan.android_product_id
                    }
                    val productIdYearly = if (isDiscountEnabled && yearlyView.plan.android_discount_product_id != null) {
                        yearlyView.plan.android_discount_product_id
                    } else {
                        yearlyView.plan.android_product_id
                    }

                    GoogleBilling.getInstance().loadSubscriptionsProducts(productIdMonthly, productIdYearly)
                } else {
                    Logger.d(TAG, "initIAPsProducts -> isSubscriptionsSupported is FALSE")
                }
            } else {
                val productId = if (isDiscountEnabled && oneTimeView.plan.android_discount_product_id != null) {
                    oneTimeView.plan.android_discount_product_id
                } else {
                    oneTimeView.plan.android_product_id
                }
                GoogleBilling.getInstance().loadOnetimeProducts(productId)
            }
        }
    }


    /**
     * Shows progress only when the store reports the product purchasable; the progress is cleared
     * later by unlockUi in onBillingError or onProductPurchased.
     */
    private fun buyIAPProduct(productId : String?) {
        if (productId != null) {
            Logger.d(TAG, "buyIAPProduct product id is: $productId")
            if (GoogleBilling.getInstance().isProductAvailableForPurchase(productId)) {
                showProgressBar()
                GoogleBilling.getInstance().launchPurchaseFlow(requireActivity(), productId, this)
            } else {
                Logger.d(TAG, "buyIAPProduct->isProductAvailableForPurchase is FALSE")
                unlockUi()
            }
        } else {
            Logger.d(TAG, "buyIAPProduct product id is NULL")
        }
    }

    /**
     * The error code is only logged; the UI is unlocked so the user can pick again.
     */
    override fun onBillingError(errorCode: Int) {
        Logger.d(TAG, "onBillingError errorCode: $errorCode")
        unlockUi()
    }

    /**
     * Records the purchase, unlocks the UI, then opens the home screen with NEW_TASK and
     * CLEAR_TASK, replacing the whole task including this screen. Throws if the host is not a
     * BaseActivity.
     */
    override fun onProductPurchased(productId: String) {
        Logger.d(TAG, "onProductPurchased productID " + productId)
        AppAnalyticsEvents.BIEvents.oneTimeOfferIap_complete(selectedPlanType)
        trackProductPurchased(productId)
        unlockUi()
        val intent = HomeScreenActivity.createIntent(context, false)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        (activity as BaseActivity).launchIntent(intent,true)
    }

    /**
     * Email and language come from preferences, defaulting to an empty string, and are sent with
     * the product id to Firebase and Facebook under one event name.
     */
    private fun trackProductPurchased(productId: String) {
        val email = App.getApp().preferences.getString("email", "")
        val language = App.getApp().preferences.getString("sp_language", "")
        val bundle = Bundle()
        bundle.putString("email", email)
        bundle.putString("language_id", language)
        bundle.putString("plan_id", productId)
        App.logFirebaseAnalyticsEventGeneral("subscription_mm_paid", bundle)
        App.logFacebookAnalytics("subscription_mm_paid", bundle)


        // Picks the discount token under the same condition that chose the discount product, so
        // the event matches what was bought. Example: discount on but no discount id means the
        // full token. Nothing reaches Adjust on the web path, where the model stays null, or when
        // the token is null.
        selectedPlanModel?.let {
            val token: String? = if (isPlanDiscountEnabled && it.android_discount_product_id != null) {
                it.adjust_discount_event_token
            } else {
                it.adjust_full_event_token
            }
            token?.let {
                val adjustHelper = AdjustHelper()
                adjustHelper.onTrackBoughtSubscriptionClick(it)
            }
        }
    }

    /**
     * Detaches this fragment from the billing singleton so later billing events do not reach a
     * destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (App.isNeedToUseGooglePlayBilling()) {
            GoogleBilling.getInstance().removeEventHandler()
        }
    }

    /**
     * Each new instance clears the shared INCENTIVE_OPTION_ID and locks the host activity to
     * portrait.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        INCENTIVE_OPTION_ID = null
        if (activity != null) {
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * ActionCallback hook; exposes the loaded option id through the companion field, which stays
     * null until an option has loaded.
     */
    override fun onResult() {
        INCENTIVE_OPTION_ID = optionId
    }

    /**
     * On each page change logs the swipe position and a view_item event with the image_index_v2 of
     * the screen at that position.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            AppAnalyticsEvents.BIEvents.oneTimeOffer_swipe(position)
            val adapter = viewpager.adapter
            if (adapter != null) {
                App.logFirebaseAnalytics("view_item", "item_id",
                    (adapter as OptionsAdapter).screens[position].image_index_v2.toString(),
                    activity,
                    "incentive_screen", "PositiveExperienceActivity")
            }
        }
    }

    companion object {
        /**
         * TAG names the fragment for the base class and for logging.
         */
        val TAG = IncentiveScreenFragment::class.java.simpleName
        const val OPTION_ID = "option_id"
        /**
         * Process-wide value: cleared in onCreate and set in onResult.
         */
        var INCENTIVE_OPTION_ID: String? = null

        /**
         * Returns a fragment, not an Intent; the id stored under OPTION_ID is what onViewCreated
         * reads to start loading.
         */
        fun prepareIntent(optionId: String): IncentiveScreenFragment {
            val fragment = IncentiveScreenFragment()
            val args = Bundle()
            args.putString(OPTION_ID, optionId)
            fragment.arguments = args
            return fragment
        }
    }
}
