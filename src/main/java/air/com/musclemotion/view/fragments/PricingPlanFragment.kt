/*
 * Shows the base pricing plan and sends a purchase to one of three paths: a dialog for guests,
 * Google Play in-app billing, or a web checkout activity. The selected tariff comes from the
 * pricing model bound to the view, and the base class's planType picks its month, year, three-year
 * or one-time entry. With Play billing, products are requested in onViewCreated and a purchase
 * flow is launched with this fragment as the handler. The billing callbacks then unlock the UI,
 * and on success they log analytics and restart at the home screen. The public banner setters fill
 * the bound banners and keep the bottom banner's URL for the get-the-app listener.
 */
package air.com.musclemotion.view.fragments

import air.com.musclemotion.App
import air.com.musclemotion.GoogleBilling
import air.com.musclemotion.common.Logger
import air.com.musclemotion.entities.AdjustHelper
import air.com.musclemotion.entities.PlanType
import air.com.musclemotion.entities.pricing.FeatureModel
import air.com.musclemotion.entities.pricing.TariffListItemModel
import air.com.musclemotion.entities.pricing.TariffListModel
import air.com.musclemotion.interfaces.view.IPaymentVA
import air.com.musclemotion.utils.AppModernDialogBuilder
import air.com.musclemotion.view.activities.BaseActivity
import air.com.musclemotion.view.activities.BuyNowActivity
import air.com.musclemotion.view.activities.HomeScreenActivity
import air.com.musclemotion.view.adapters.PricingPlanFeaturesAdapter
import air.com.musclemotion.view.custom.PlansTypeSelectorView

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

class PricingPlanFragment : BasePricingPlanFragment<IPaymentVA>(), GoogleBilling.IGoogleBillingHandler {

    private var url: String? = null
    /**
     * Opens the stored URL in whatever app handles ACTION_VIEW. It does nothing while url is null,
     * that is, until initBannerBottom has stored one.
     */
    private val bannerGetTheAppChangeListener = PlansTypeSelectorView.BannerGetTheAppChangeListener {
        url?.let {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }

    override fun getTagName(): String = "PricingPlanFragment"

    /**
     * Any plan type other than the four listed falls back to the monthly tariff. For example,
     * YEARLY returns base.year. The result is null when the binding has no pricing model or any
     * link in the chain is null.
     */
    override fun getSelectedTariff(): TariffListItemModel? {
        val tariffModel: TariffListModel? = binding.pricingModel?.tariff?.base
        return when (planType) {
            PlanType.MONTHLY -> tariffModel?.month
            PlanType.YEARLY -> tariffModel?.year
            PlanType.THREE_YEARS -> tariffModel?.threeYear
            PlanType.ONETIME -> tariffModel?.onetime
            else -> tariffModel?.month
        }
    }

    override fun createFeaturesAdapter() = PricingPlanFeaturesAdapter()

    /**
     * Returns an empty mutable list when the activity has no pricing model or no base features, so
     * the adapter always receives a list.
     */
    override fun createFeatureModels(): MutableList<FeatureModel> {
        return activity.getPricingModel()?.features?.base ?: ArrayList()
    }

    /**
     * The guest check runs first, so guests never reach billing. In Play billing mode the url
     * argument is ignored and the product ID comes from the selected tariff. The web path runs
     * only when the fragment has a context and url is non-empty; otherwise nothing happens.
     */
    override fun onPaymentSelected(url: String?) {
        if (App.getApp().isGuest) {
            getActivity()?.let { AppModernDialogBuilder.showGuestPaymentDialog(it) }
            return
        }
        if (App.isNeedToUseGooglePlayBilling()) {
            buyIAPProduct(getSelectedTariff()?.android_iap_id)
            return
        }
        val context = context
        if (context != null && !url.isNullOrEmpty()) {
            val buyNowIntent = BuyNowActivity.prepareIntent(context, url, null, false, adjustEventToken)
            launchIntent(buyNowIntent, false)
        }
    }

    /**
     * The progress bar is shown just before the flow launches, and onBillingError or
     * onProductPurchased clears it. An unavailable product unlocks the UI straight away. A null ID
     * is only logged and the UI is not unlocked.
     */
    private fun buyIAPProduct(productId: String?) {
        productId?.let {
            Logger.d(tagName, "buyIAPProduct product id is: $productId")
            if (GoogleBilling.getInstance().isProductAvailableForPurchase(productId)) {
                showProgressBar()
                GoogleBilling.getInstance().launchPurchaseFlow(requireActivity(), productId, this)
            } else {
                Logger.d(tagName, "buyIAPProduct -> isProductAvailableForPurchase is FALSE")
                unlockUi()
            }
        } ?: Logger.d(tagName, "buyIAPProduct product id is NULL")
    }

    private fun initBanners() {
        activity.getPricingModel()?.let {
            val bannerTop = it.promo.banner1
            initBannerTop(bannerTop.title, bannerTop.text, bannerTop.visible)
            val bannerBottom = it.promo.banner2
            initBannerBottom(
                bannerBottom.button_title,
                bannerBottom.text,
                bannerBottom.visible,
                bannerBottom.android_url
            )
            binding.setBannerChangeListener(bannerGetTheAppChangeListener)
        }
    }

    /**
     * Runs only in Play billing mode. In subscription mode it loads the monthly ID plus one yearly
     * ID, chosen by the year-trial flag, and it skips loading if subscriptions are unsupported.
     * Otherwise it loads the single one-time product.
     */
    private fun initIAPsProducts() {
        Logger.d(tagName, "initIAPsProducts")
        if (App.isNeedToUseGooglePlayBilling()) {
            if (GoogleBilling.getInstance().isIAPTypeSubscription) {
                if (GoogleBilling.getInstance()
                        .isSubscriptionsSupported
                ) {
                    activity.getPricingModel()?.let {
                        val monthId = it.tariff.base.month.android_iap_id
                        val yearId = if (GoogleBilling.isYearTrialIsEnabled())
                            it.tariff.base.year.android_iap_freetrial_id
                        else
                            it.tariff.base.year.android_iap_id

                        GoogleBilling.getInstance().loadSubscriptionsProducts(monthId, yearId)
                    }
                } else {
                    Logger.d(tagName, "initIAPsProducts -> isSubscriptionsSupported is FALSE")
                }
            } else {
                activity.getPricingModel()?.let {
                    GoogleBilling.getInstance().loadOnetimeProducts(it.tariff.base.onetime.android_iap_id)
                }
            }
        }
    }

    /**
     * The error code is only logged. Unlocking the UI lets the user pick a plan again.
     */
    override fun onBillingError(errorCode: Int) {
        Logger.d(tagName, "onBillingError errorCode: $errorCode")
        unlockUi()
    }

    /**
     * Guarded by the same Play billing check as the purchase path that registers this fragment as
     * the handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (App.isNeedToUseGooglePlayBilling()) {
            GoogleBilling.getInstance().removeEventHandler()
        }
    }

    override fun onProductPurchased(productId: String) {
        Logger.d(tagName, "onProductPurchased productID: $productId")
        trackProductPurchased(productId)
        unlockUi()
        // CLEAR_TASK together with NEW_TASK empties the task, so the home screen becomes its only
        // activity and Back cannot return to pricing. The cast below requires the host to be a
        // BaseActivity.
        val intent = HomeScreenActivity.createIntent(context, false)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.let {
            (it as BaseActivity).launchIntent(intent, true)
        }
    }

    /**
     * Email and language default to an empty string when they are missing from preferences. The
     * same bundle goes to Firebase and Facebook under one event name, and Adjust then records the
     * purchase with adjustEventToken.
     */
    private fun trackProductPurchased(productID: String?) {
        val email = App.getApp().preferences.getString("email", "")
        val languageId = App.getApp().preferences.getString("sp_language", "")
        val bundle = Bundle()
        bundle.putString("email", email)
        bundle.putString("language_id", languageId)
        bundle.putString("plan_id", productID)
        App.logFirebaseAnalyticsEventGeneral("subscription_mm_paid", bundle)
        App.logFacebookAnalytics("subscription_mm_paid", bundle)

        AdjustHelper().onTrackBoughtSubscriptionClick(adjustEventToken)
    }

    /**
     * Product loading starts as soon as the view exists, after the base class has set up the
     * binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initIAPsProducts()

        binding?.setBannerLog(true)
    }

    fun initBannerTop(title: String?, description: String?, visible: Boolean) {
        binding.setTextDescriptionBannerTop(description)
        binding.setTextTittleBannerTop(title)
        binding.setBannerWithoutBotton(visible)
    }

    fun initBannerBottom(
        title: String?,
        description: String?,
        visible: Boolean,
        url: String
    ) {
        // Stored so that a later tap on the bottom banner opens this URL.
        this.url = url
        binding.setTextDescriptionBannerBottom(description)
        binding.setTextButtonBannerBottom(title)
        binding.setBannerBottom(visible)
    }
}
