/*
 * Runs a home screen whose views are bound by hand into numbered slots, whose list, banners and
 * refresh are fed from HomeViewModel, and whose click handlers record analytics, put context into
 * static fields of destination fragments and then navigate. Each navigation handler raises
 * pendingReturnState. onDestroyView consumes that flag to save list and app bar state into the
 * companion's savedScrollState, and onViewCreated reads it back, restoring the offset and skipping
 * the first feed load. The app bar offset travels through viewModel.pageIndex: onStop reads it
 * from the layout behavior and onResume posts it back.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import android.graphics.Typeface

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.lottiefiles.welverio.core.widget.WelveRioAnimation

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Open class whose navigation hooks below have empty bodies, so opening a bone, muscle or
 * exercise, a search query, a locked-item result or a carousel refresh does nothing here unless a
 * subclass overrides the hook.
 */
@TypeTarget
open class HomeFragment : BaseCollectionFragment() {
    /**
     * Slots as filled in onCreateView: first the app bar, second the banner BannerBinding, third
     * the one-time-offer BannerBinding, fourth the sale ItemViewBinding, fifth the progress bar,
     * sixth the RecyclerView, seventh the SwipeRefreshLayout. The binding is non-null only after
     * every view was found and until onDestroyView, so each use goes through ?.let and the casts
     * must match this order.
     */
    var homeBinding: ItemViewBinding? = null
    val showToolbar = true
    /**
     * Assigned in onViewCreated and read in onDestroyView; touching it before the first
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var scrollStateHolder: ScrollStateHolder
    /**
     * True when a saved scroll state existed at view creation; in that case onViewCreated skips
     * the first FeedLoadSuspend launch.
     */
    var audioEnabledForPreview = false
    /**
     * Raised by the navigation handlers and consumed once by onDestroyView: true saves the scroll
     * state and resets the flag, false clears savedScrollState.
     */
    var pendingReturnState = false
    /**
     * Read from the arguments in onCreate and cleared after the first-launch work in
     * onViewCreated, so a later view of the same fragment instance does not repeat that work.
     */
    var firstLaunch = false
    /**
     * The theory branch of onCarouselItemClick launches only while this is null.
     */
    var lockedItemJob: Job? = null
    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, as the Activity Result API requires; the grant or denial is ignored by the
     * empty callback.
     */
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    val viewModel: HomeViewModel by viewModels()
    /**
     * Kept on the fragment rather than the view, so it outlives each view; its tags are registered
     * in onViewCreated.
     */
    val textFormatter = HtmlTagFormatter()
    override val screenName = "HomeFragment"

    final override fun isToolbarShown(): Boolean = showToolbar

    final override fun screenTag(): String = screenName

    open fun onBoneOrMuscleOpened(muscularObjectKey: String? = null, tissueType: TissueType? = null) { }
    open fun openExercise(type: String) { }
    open fun onExerciseOpened(muscularObjectKey: String?) { }
    open fun onSearchQuery(query: String) { }
    open fun onLockedItemResult(itemId: Int, muscularObjectKey: String, lockTypes: ArrayList<*>?) { }
    open fun onCarouselRefresh(item: InterestedItem) { }

    companion object {
        /**
         * Keys inside savedScrollState: the RecyclerView layout manager state and the app bar
         * offset taken from viewModel.pageIndex.
         */
        private const val KEY_RV_STATE = "key_rv_state"
        private const val KEY_APP_BAR_OFFSET = "key_app_bar_offset"

        /**
         * Static, so the saved state survives the fragment's view and instance; written by
         * onDestroyView, read in onViewCreated, and a non-null value means the screen is being
         * returned to.
         */
        @JvmField
        var savedScrollState: Bundle? = null

        /**
         * Records analytics only and does nothing when type is null; null title, muscle key or
         * name are sent as empty strings. FeatureFlags.alwaysEnabled picks the theory-section
         * event, with a chapter name resolved from eventName, over the plain exercise event.
         */
        @JvmStatic
        fun openCarouselItem(state: HomeSection, type: String?, title: String?, isEasyToSee: Boolean, muscleKey: String?, muscleName: String?, eventName: String?) {
            if (type == null) return
            val entryPoint = EntryPoint.HOME
            if (FeatureFlags.alwaysEnabled) MixpanelEvents.trackTheorySectionExerciseClick(entryPoint, type, title.orEmpty(), isEasyToSee,
                ChapterNameResolver.resolve(eventName), muscleKey.orEmpty(), muscleName.orEmpty(), state, "Carousel", true)
            // 0x780: filters, muscle id and name and the full-player flag keep their defaults.
            else MixpanelEvents.trackExerciseClick(entryPoint, type, title.orEmpty(), isEasyToSee, state, "Carousel", null, null, null, 0x780)
        }

        /**
         * position is zero-based while the event is one-based: the first card, position 0, is
         * reported as 1. No event when lockType is null.
         */
        @JvmStatic
        fun openCarouselVideo(lockType: ItemLockType?, section: HomeSection, position: Int, isEasyToSee: Boolean) {
            if (lockType == null) return
            MixpanelEvents.trackHomeScreenItemClick(lockType, section, position + 1, "Carousel", isEasyToSee)
        }

        @JvmStatic
        fun openCarouselSubject(section: HomeSection, key: String?, name: String?, isEasyToSee: Boolean) {
            // No event without a key; a null name is sent as an empty string.
            if (key == null) return
            MixpanelEvents.trackMuscleClick(EntryPoint.HOME, name.orEmpty(), key, isEasyToSee, section, "Carousel")
        }

        @JvmStatic
        fun openCarouselBone(section: HomeSection, key: String?, name: String?, isEasyToSee: Boolean) {
            if (key == null) return
            // Substring test on the key: a key such as "hip_bone" gives a bone event, any key
            // without "bone", such as "knee_joint", gives a joint event.
            if (key.contains("bone")) {
                MixpanelEvents.trackBoneClick(EntryPoint.HOME, name.orEmpty(), key, isEasyToSee, section, "Carousel")
            } else {
                MixpanelEvents.trackJointClick(EntryPoint.HOME, name.orEmpty(), key, isEasyToSee, section, "Carousel")
            }
        }

        @JvmStatic
        fun openCarouselTopic(section: HomeSection, topicId: String?, title: String?, isEasyToSee: Boolean, eventName: String?, eventVideoElement: String?, muscularGroupTitle: String?) {
            // No event without a topic id; null title, event name and video element are sent as
            // empty strings.
            if (topicId == null) return
            // 0x5F00: no theory section, mode, list tab or exercise, and not opened from a preview.
            MixpanelEvents.trackVideoClick(EntryPoint.HOME, topicId, title.orEmpty(), isEasyToSee, eventName.orEmpty(), eventVideoElement.orEmpty(), section, "Carousel",
                null, null, null, null, null, muscularGroupTitle, 0x5F00)
        }
    }

    /**
     * Dispatches on type2, with type1 as the item key. pendingReturnState is raised before the
     * dispatch, so "mmplan" and any unknown type2 still mark the screen for state saving without
     * doing anything else.
     */
    fun onCarouselItemClick(type1: String, type2: String, state: HomeSection, name: String?, video: Int) {
        pendingReturnState = true
        when (type2) {
            "mmplan" -> {}

            "theory" -> {
                // A null name becomes an empty string for the view-model load below.
                val name1 = name ?: ""
                // While an earlier theory job is held, the whole branch returns, the view-model
                // load included.
                if (lockedItemJob != null) return
                pendingReturnState = true
                // Launched in the view lifecycle scope, so the task is cancelled when the view is
                // destroyed.
                lockedItemJob = viewLifecycleOwner.lifecycleScope.launch(block = OpenTheoryTask(this, type1))
                val model = viewModel
                // Separate guard on the view model's own job, so a repeated click starts no second
                // sub-item load.
                if (model.subItemJob != null) return
                model.subItemJob = model.launchCollection(SubItemContinuation(model, type1, name1, null, 2))
            }

            "bones", "skeletal" -> {
                // Keys containing "joint" go to the sub-joint statics, every other key to the bone
                // overview statics; the static fields are filled before onBoneOrMuscleOpened runs,
                // so they are set whatever the hook opens.
                if (type1.contains("joint")) {
                    SubJointFragment.homeSection = state
                    SubJointFragment.homeSectionMode = "Carousel"
                    onBoneOrMuscleOpened(type1)
                } else {
                    BoneOverviewFragment.homeSection = state
                    BoneOverviewFragment.homeSectionMode = "Carousel"
                    onBoneOrMuscleOpened(type1)
                }
            }

            "muscular" -> {
                // Same pattern for muscles: the section and the "Carousel" mode are stored
                // statically before the hook is called.
                MuscularOverviewFragment.savedHomeSection = state
                MuscularOverviewFragment.savedHomeSectionMode = "Carousel"
                onBoneOrMuscleOpened(type1)
            }

            "exercise" -> {
                pendingReturnState = true
                openExercise(type1)
            }
        }
    }

    /**
     * Navigates first with isFromBanner set, then sends the click event only when the view model
     * has a current one-time offer.
     */
    fun openOneTimeOffer(data: OneTimeOfferBannerItem) {
        pendingReturnState = true
        val navController = findNavController()
        val bundle = Bundle()
        bundle.putBoolean("isFromBanner", true)
        navController.navigate(R.id.oneTimeOfferFragment, bundle, null)
        val subscriptionState = viewModel.currentOneTimeOffer()
        if (subscriptionState != null) {
            // Attempt number is one past the stored close count: closed twice means attempt 3.
            val bannerAttempt = viewModel.attemptsStorage.bannerState.closeCount + 1
            val bannerHoursInterval = data.hoursInterval
            // Read from the one-time-offer banner in slot third; if the binding is already gone
            // the ?.let yields null and toString() turns it into the text "null".
            val bannerTitle = homeBinding?.let { (it.third as BannerBinding).title.text }.toString()
            val bannerSubtitle = homeBinding?.let { (it.third as BannerBinding).subtitle.text }.toString()
            val duration = subscriptionState.duration.toString()
            val oneTimeOfferAttempt = viewModel.attemptsStorage.getPromoState(CounterKey.OneTimeOffer).counter
            val hoursInterval = subscriptionState.hoursIntervalForNextAttempt.toString()
            val properties = JSONObject()
            // If a put throws, the error is logged only when App.instance exists, and the event
            // below is still tracked with the properties added before the failure.
            try {
                properties.put("One Time Offer Banner Attempt", bannerAttempt)
                properties.put("Banner Hours Interval", bannerHoursInterval)
                properties.put("Banner Title", bannerTitle)
                properties.put("Banner Subtitle", bannerSubtitle)
                properties.put("One Time Offer Duration", duration)
                properties.put("One Time Offer Attempt", oneTimeOfferAttempt)
                // The hours interval is sent only from the second offer attempt on: counter 1
                // omits it, counter 2 includes it.
                if (oneTimeOfferAttempt > 1) {
                    properties.put("One Time Offer Hours Interval", hoursInterval)
                }
            } catch (e: Exception) {
                val app = App.instance
                if (app != null) {
                    LogUtils.logError("trackOneTimeOfferBannerClick() -> error: ", e, app.logger, "MixpanelAnalyticsEvents", null)
                }
            }
            // No event is sent when there is no App instance.
            val app = App.instance
            if (app != null) {
                app.mixpanelManager.track(properties, "One Time Offer Banner Click")
            }
        }
    }

    /**
     * The trigger and item id travel to the pricing screen as one Parcelable under "triggerData";
     * triggerItemId becomes targetLockedDataChapter.
     */
    fun openPricingScreen(trigger: PricingEntryPointTrigger, triggerItemId: String?) {
        pendingReturnState = true
        val navController = findNavController()
        val data = PricingScreenTriggerData(entryPoint = trigger, targetLockedDataChapter = triggerItemId)
        val bundle = Bundle()
        bundle.putParcelable("triggerData", data)
        navController.navigate(R.id.pricingFragment, bundle, null)
    }

    fun openLockedItem(section: HomeSection, type: String?, title: String?, lockType: ItemLockType?, subtitle: String?) {
        // PricingFragment statics are filled only with a lock type and a non-empty item type;
        // otherwise they keep whatever an earlier call stored, and navigation still happens.
        if (lockType != null && type != null && type.isNotEmpty()) {
            PricingFragment.savedEntryPoint = EntryPoint.ITEM_LOCK
            PricingFragment.savedItemLockType = lockType
            PricingFragment.savedSourceEntryPoint = EntryPoint.HOME
            PricingFragment.savedHomeSection = section
            PricingFragment.savedItemId = type
            PricingFragment.savedItemName = title
        }
        // The subtitle, not the item type, is passed on as the trigger item id.
        openPricingScreen(PricingEntryPointTrigger.HOME_SCREEN_ITEM, subtitle)
    }

    fun openPricingBanner(data: PricingBannerItem) {
        val activeSale = viewModel.activeSale
        // An end date is sent only for a sale that exists and is flagged active; otherwise null.
        val safeEndDate = if (activeSale != null && activeSale.isActive) activeSale.sale else null
        // One past the stored "attempts_count": a stored 0 gives attempt 1; savedItemIndex below
        // recomputes the same value.
        val attemptsCount = viewModel.attemptsStorage.getInt("attempts_count") + 1
        val intervalAndPrice = data.hoursInterval
        val subtitle = data.subtitle

        MixpanelEvents.trackPricingBannerClick(attemptsCount, intervalAndPrice, safeEndDate, data.title, subtitle)
        PricingFragment.savedEntryPoint = EntryPoint.PRICING_BANNER
        PricingFragment.savedItemIndex = viewModel.attemptsStorage.getInt("attempts_count") + 1
        openPricingScreen(PricingEntryPointTrigger.PRICING_BANNER, null)
    }

    fun openSalesOffer(data: SaleBannerItem) {
        val activeSale = viewModel.activeSale
        val safeEndDate = if (activeSale != null && activeSale.isActive) activeSale.sale else null
        // Same event as the pricing banner but with no title, and the SALES_OFFER trigger is
        // passed below.
        MixpanelEvents.trackPricingBannerClick(viewModel.attemptsStorage.getInt("attempts_count") + 1,
            data.hoursInterval, safeEndDate, null, data.subtitle)
        PricingFragment.savedEntryPoint = EntryPoint.PRICING_BANNER
        PricingFragment.savedItemIndex = viewModel.attemptsStorage.getInt("attempts_count") + 1
        openPricingScreen(PricingEntryPointTrigger.SALES_OFFER, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both mean not a first launch.
        firstLaunch = arguments?.getBoolean("bundle_first_launch") ?: false
    }

    // Views are bound by hand; a missing one is reported by its resource name
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // missingId is moved to each outer view before it is looked up, so the report at the end
        // names the first outer view not found; for example, with rv_home absent it still holds
        // R.id.rv_home when control falls through.
        var missingId = R.id.app_bar_layout
        val appBarLayout = ViewBindings.findChildViewById<View>(view, R.id.app_bar_layout) as AppBarLayout?
        if (appBarLayout != null) {
            missingId = R.id.layout_banner
            val bannerView = ViewBindings.findChildViewById<View>(view, R.id.layout_banner)
            if (bannerView != null) {
                val bannerRoot = bannerView as ConstraintLayout
                var bannerMissingId = R.id.ib_close
                // Views inside a banner are checked one by one and reported at once, returning
                // null with no view and leaving homeBinding null.
                val bannerClose = ViewBindings.findChildViewById<View>(bannerView, R.id.ib_close) as ImageView?
                if (bannerClose == null) {
                    ViewBindingErrors.missingView("Missing required view with ID: " + bannerView.resources.getResourceName(bannerMissingId))
                    return null
                }
                val bannerGo = ViewBindings.findChildViewById<View>(bannerView, R.id.ib_go) as ImageView?
                if (bannerGo == null) {
                    bannerMissingId = R.id.ib_go
                    ViewBindingErrors.missingView("Missing required view with ID: " + bannerView.resources.getResourceName(bannerMissingId))
                    return null
                }
                val bannerSubtitle = ViewBindings.findChildViewById<View>(bannerView, R.id.tv_subtitle) as TextView?
                if (bannerSubtitle == null) {
                    bannerMissingId = R.id.tv_subtitle
                    ViewBindingErrors.missingView("Missing required view with ID: " + bannerView.resources.getResourceName(bannerMissingId))
                    return null
                }
                val bannerTitle = ViewBindings.findChildViewById<View>(bannerView, R.id.tv_title) as TextView?
                if (bannerTitle == null) {
                    bannerMissingId = R.id.tv_title
                    ViewBindingErrors.missingView("Missing required view with ID: " + bannerView.resources.getResourceName(bannerMissingId))
                    return null
                }
                // BannerBinding takes its views in the order root, close, go, subtitle, title.
                val banner = BannerBinding(bannerRoot, bannerClose, bannerGo, bannerSubtitle, bannerTitle)
                val offerView = ViewBindings.findChildViewById<View>(view, R.id.layout_one_time_offer_banner)
                if (offerView != null) {
                    val offerClose = ViewBindings.findChildViewById<View>(offerView, R.id.ib_close) as ImageView?
                    if (offerClose == null) {
                        ViewBindingErrors.missingView("Missing required view with ID: " + offerView.resources.getResourceName(bannerMissingId))
                        return null
                    }
                    val offerGo = ViewBindings.findChildViewById<View>(offerView, R.id.ib_go) as ImageView?
                    if (offerGo == null) {
                        bannerMissingId = R.id.ib_go
                        ViewBindingErrors.missingView("Missing required view with ID: " + offerView.resources.getResourceName(bannerMissingId))
                        return null
                    }
                    val offerSubtitle = ViewBindings.findChildViewById<View>(offerView, R.id.tv_subtitle) as TextView?
                    if (offerSubtitle == null) {
                        bannerMissingId = R.id.tv_subtitle
                        ViewBindingErrors.missingView("Missing required view with ID: " + offerView.resources.getResourceName(bannerMissingId))
                        return null
                    }
                    val offerTitle = ViewBindings.findChildViewById<View>(offerView, R.id.tv_title) as TextView?
                    if (offerTitle == null) {
                        bannerMissingId = R.id.tv_title
                        ViewBindingErrors.missingView("Missing required view with ID: " + offerView.resources.getResourceName(bannerMissingId))
                        return null
                    }
                    val offerRoot = offerView as ConstraintLayout
                    val offerBanner = BannerBinding(offerRoot, offerClose, offerGo, offerSubtitle, offerTitle)
                    val saleView = ViewBindings.findChildViewById<View>(view, R.id.layout_sale_banner)
                    if (saleView != null) {
                        // cv_banner is only required to exist; it is not kept in the sale binding.
                        if (ViewBindings.findChildViewById<View>(saleView, R.id.cv_banner) as MaterialCardView? == null) {
                            missingId = R.id.cv_banner
                            ViewBindingErrors.missingView("Missing required view with ID: " + saleView.resources.getResourceName(missingId))
                            return null
                        }
                        val saleAnimation = ViewBindings.findChildViewById<View>(saleView, R.id.dot_lottie) as WelveRioAnimation?
                        if (saleAnimation == null) {
                            missingId = R.id.dot_lottie
                            ViewBindingErrors.missingView("Missing required view with ID: " + saleView.resources.getResourceName(missingId))
                            return null
                        }
                        val saleClose = ViewBindings.findChildViewById<View>(saleView, R.id.ib_close) as ImageView?
                        if (saleClose == null) {
                            missingId = R.id.ib_close
                            ViewBindingErrors.missingView("Missing required view with ID: " + saleView.resources.getResourceName(missingId))
                            return null
                        }
                        val saleGo = ViewBindings.findChildViewById<View>(saleView, R.id.ib_go) as ImageView?
                        if (saleGo == null) {
                            missingId = R.id.ib_go
                            ViewBindingErrors.missingView("Missing required view with ID: " + saleView.resources.getResourceName(missingId))
                            return null
                        }
                        val saleOverlay = ViewBindings.findChildViewById<View>(saleView, R.id.iv_overlay) as AppCompatImageView?
                        if (saleOverlay == null) {
                            missingId = R.id.iv_overlay
                            ViewBindingErrors.missingView("Missing required view with ID: " + saleView.resources.getResourceName(missingId))
                            return null
                        }
                        val saleStar = ViewBindings.findChildViewById<View>(saleView, R.id.iv_star_sale) as ImageView?
                        if (saleStar == null) {
                            missingId = R.id.iv_star_sale
                            ViewBindingErrors.missingView("Missing required view with ID: " + saleView.resources.getResourceName(missingId))
                            return null
                        }
                        // Like cv_banner, the sale's inner layout_banner is checked for presence
                        // only.
                        if (ViewBindings.findChildViewById<View>(saleView, R.id.layout_banner) as ConstraintLayout? == null) {
                            ViewBindingErrors.missingView("Missing required view with ID: " + saleView.resources.getResourceName(missingId))
                            return null
                        }
                        val saleSubtitle = ViewBindings.findChildViewById<View>(saleView, R.id.tv_subtitle) as TextView?
                        if (saleSubtitle == null) {
                            missingId = R.id.tv_subtitle
                            ViewBindingErrors.missingView("Missing required view with ID: " + saleView.resources.getResourceName(missingId))
                            return null
                        }
                        val saleRoot = saleView as ConstraintLayout
                        // The sale banner reuses ItemViewBinding's numbered slots: first is
                        // the root, second the animation, third the subtitle, fourth close, fifth
                        // go, sixth overlay, seventh star.
                        val saleBanner = ItemViewBinding()
                        saleBanner.first = saleRoot
                        saleBanner.second = saleAnimation
                        saleBanner.fourth = saleClose
                        saleBanner.fifth = saleGo
                        saleBanner.sixth = saleOverlay
                        saleBanner.seventh = saleStar
                        saleBanner.third = saleSubtitle
                        missingId = R.id.progress
                        val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as MMProgressBar?
                        if (progress != null) {
                            missingId = R.id.rv_home
                            val rvHome = ViewBindings.findChildViewById<View>(view, R.id.rv_home) as RecyclerView?
                            if (rvHome != null) {
                                missingId = R.id.swipe_refresh_layout
                                val swipeRefreshLayout = ViewBindings.findChildViewById<View>(view, R.id.swipe_refresh_layout) as SwipeRefreshLayout?
                                if (swipeRefreshLayout != null) {
                                    // The layout's root must be a CoordinatorLayout; the app bar
                                    // behavior code in onResume and onStop depends on coordinator
                                    // layout params.
                                    val root = view as CoordinatorLayout
                                    val binding = ItemViewBinding()
                                    binding.first = appBarLayout
                                    binding.second = banner
                                    binding.third = offerBanner
                                    binding.fourth = saleBanner
                                    binding.fifth = progress
                                    binding.sixth = rvHome
                                    binding.seventh = swipeRefreshLayout
                                    // homeBinding is assigned only here, after every required view
                                    // was found.
                                    homeBinding = binding
                                    return root
                                }
                            }
                        }
                    } else {
                        // Set here because missingId still points at layout_banner when the sale
                        // banner is absent.
                        missingId = R.id.layout_sale_banner
                    }
                } else {
                    // Likewise, names the missing one-time-offer banner rather than the banner
                    // found earlier.
                    missingId = R.id.layout_one_time_offer_banner
                }
            }
        }
        // Reached whenever an outer lookup failed; the fragment then has no view.
        ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        // Stops any running refresh spinner before the view goes away.
        homeBinding?.let { (it.seventh as SwipeRefreshLayout).isRefreshing = false }
        if (pendingReturnState) {    // keep the list and app bar state for the return to this screen
            val outState = Bundle()
            // Saving runs before super and before homeBinding is cleared, because the RecyclerView
            // is still read through the binding.
            scrollStateHolder.save(outState)
            homeBinding?.let { binding ->
                (binding.sixth as RecyclerView).layoutManager?.onSaveInstanceState()?.let { outState.putParcelable(
                    KEY_RV_STATE, it) }
            }
            savedScrollState = outState
            // Added after the bundle is published, which still works because savedScrollState
            // refers to this same Bundle; pageIndex was set by onStop, which runs before
            // onDestroyView.
            outState.putInt(KEY_APP_BAR_OFFSET, viewModel.pageIndex)
            pendingReturnState = false
        } else savedScrollState = null
        super.onDestroyView()
        homeBinding = null
    }

    /**
     * Held so onResume can remove the previous back callback before adding a new one, keeping one
     * registered at a time.
     */
    private var backCallback: NavigationAction? = null

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Cancelling the earlier job first keeps at most one of these loads running per resume.
        model.offersFlow?.cancel()
        model.offersFlow = model.launchCollection(FeedLoadSuspend(model, 1))
        // Posted so it runs after the app bar has been laid out: the offset kept in pageIndex is
        // put back.
        homeBinding?.let { binding ->
            val appBar = binding.first as AppBarLayout
            // If the layout params are not coordinator params or the behavior is not an
            // AppBarLayout.Behavior, the safe casts make this a no-op.
            appBar.post {
                ((appBar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior)?.topAndBottomOffset = viewModel.pageIndex
            }
        }
        // The sale popup is shown, or kept as pending, when the main view model says so.
        (activity as? BaseMainActivity)?.checkIfNeedToShowSalePopup(StateCallback(this, 0))
        // The title is set again on each resume, since the activity's toolbar is shared with other
        // screens.
        val toolbarHost = activity as? ActivityCallback
        if (toolbarHost != null) {
            val title = getString(R.string.home_tab_title)
            toolbarHost.setToolbarTitle(title)
            // The toolbar menu is shown only when the screen was not opened from a deep link; when
            // it was, the toolbar icon and a back callback are set up below instead.
            toolbarHost.setToolbarMenuVisible(!viewModel.fromDeeplink)
        }

        // Deep-link path: the toolbar shows a back icon that pops this fragment's nav back stack.
        if (viewModel.fromDeeplink) {
            (activity as? BaseMainActivity)?.let { host ->
                val toolbar = host.mainToolbar
                toolbar.setNavigationIcon(R.drawable.ic_back)
                toolbar.setNavigationOnClickListener { NavHostFragment.findNavController(this).popBackStack() }
            }

            // handles the device back button
            backCallback?.remove()
            // Added with viewLifecycleOwner, so the dispatcher drops the callback when the view is
            // destroyed.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, NavigationAction(this, 6).also { backCallback = it })
        }
    }

    override fun onStop() {
        val model = viewModel
        val layoutParams = homeBinding?.let { (it.first as AppBarLayout).layoutParams }
        // Offset 0 when the binding is gone or the behavior is missing; an app bar scrolled up by
        // 120 px gives -120.
        model.pageIndex = (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior.let {
            (it as? AppBarLayout.Behavior)?.topAndBottomOffset ?: 0
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A screen-view event is sent on every view creation, including a return from another
        // screen.
        MixpanelEvents.trackScreenView("Home", "")
        viewModel.loadBanners()
        audioEnabledForPreview = savedScrollState != null
        if (!audioEnabledForPreview) {
            val model = viewModel
            // The first feed load runs only when no saved state exists; a return keeps the list
            // driven by the restored state.
            model.launchCollection(FeedLoadSuspend(model, 0))
        }

        val toolbarVisibilityHost = activity as? ActivityCallback
        if (toolbarVisibilityHost != null) {
            // The activity toolbar is shown only for a deep-link opening; otherwise the screen
            // hides it.
            if (viewModel.fromDeeplink) toolbarVisibilityHost.showToolbar() else toolbarVisibilityHost.hideToolbar()
        }
        if (firstLaunch) {
            // requireActivity throws if the fragment is detached, and the cast throws if the
            // activity is not a ListHandler.
            val launchHandler = requireActivity() as ListHandler
            launchHandler.syncItems(listOf(MuscularEventType.DAILY_LAUNCHES_FOR_SUBSCRIPTION, MuscularEventType.DAILY_LAUNCHES_PROMO,
                MuscularEventType.DAILY_LAUNCHES_RATE_US, MuscularEventType.PAID_LAUNCHES_RATE_US), null, false)
            launchHandler.syncItems(listOf(MuscularEventType.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH_SUBSCRIPTION,
                MuscularEventType.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH_SUBSCRIPTION), null, false)
            val app = App.instance
            if (app != null) {
                app.mixpanelManager.trackFirstLaunch()
            }
            val mainActivity = activity as? BaseMainActivity
            // Notification permission is a runtime permission only from API 33, so it is asked
            // only there; PERMISSION_DENIED also covers a permission never asked for.
            if (mainActivity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(mainActivity,
                    "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_DENIED) {
                notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
            firstLaunch = false
        }

        // Restores the offset before onResume posts it back to the app bar; getInt gives 0 if the
        // key is absent.
        savedScrollState?.let { viewModel.pageIndex = it.getInt(KEY_APP_BAR_OFFSET) }
        // Built from the saved bundle, which may be null, and shared with the adapter, so
        // onDestroyView saves the same holder the list used.
        val stateHolder = ScrollStateHolder(savedScrollState)
        scrollStateHolder = stateHolder

        // The preview audio and subtitle settings are read and written through view-model method
        // references, so they live in the view model rather than the adapter.
        homeBinding?.let {
            (it.sixth as RecyclerView).adapter = HomeScreenAdapter(
                stateHolder, HomePreviewRouter(this, 1),
                viewModel::getAudioEnabledForVideoPreview, viewModel::setAudioEnabledForVideoPreview,
                viewModel::getSubtitlesEnabledForVideoPreview, viewModel::setSubtitlesEnabledForVideoPreview
            )
        }
        homeBinding?.let { (it.sixth as RecyclerView).addItemDecoration(SpacingDecoration(resources.getDimensionPixelSize(R.dimen._28sdp), 1)) }
        // Roboto bold is the platform's bold sans-serif.
        val boldTypeface: Typeface? = Typeface.create("sans-serif", Typeface.BOLD)
        val formatter = textFormatter
        // The bold tag is registered only when a typeface was created.
        if (boldTypeface != null) formatter.registerTag("b", AlignmentOrTypefaceSpanner(boldTypeface, 1))
        // "u" and "del" share one span argument, "y" and "c" another.
        formatter.registerTag("u", HtmlSpanTag(6))
        formatter.registerTag("del", HtmlSpanTag(6))
        formatter.registerTag("y", HtmlSpanTag(2))
        formatter.registerTag("c", HtmlSpanTag(2))

        val model = viewModel
        model.launchCollection(FeedLoadSuspend(model, 2))
        // Each collector runs in the view lifecycle scope and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch(block = HomeFlowCollector(this, 0))
        homeBinding?.let { (it.seventh as SwipeRefreshLayout).setOnRefreshListener(HomeListener(this)) }
        viewLifecycleOwner.lifecycleScope.launch(block = HomeFlowCollector(this, 2))
        viewLifecycleOwner.lifecycleScope.launch(block = HomeFlowCollector(this, 1))
        // Registered on the activity's fragment manager and bound to viewLifecycleOwner, so the
        // result listener is removed when the view is destroyed; one HomeListener class serves
        // both refresh and results.
        activity?.supportFragmentManager?.setFragmentResultListener("navigate_to_locked_item_result", viewLifecycleOwner, HomeListener(this))
    }
}
