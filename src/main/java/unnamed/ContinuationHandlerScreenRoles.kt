/*
 * Turns each value emitted by a flow into updates on one screen or view model, picked by the
 * integer kind given at construction. The untyped target is cast to the class that kind serves,
 * and the value is cast to the type that kind expects. A kind that does not match its target or
 * value fails with a ClassCastException at the first cast. Kinds 7, 8, 15, 19, 20 and 27 go to
 * collectResult, which switches on the same kind again. Kinds without a branch in emit are
 * ignored. Apart from target and kind the class keeps no state, so each instance serves one role
 * and handles every emission independently.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import air.com.musclemotion.App
import air.com.musclemotion.common.pricing.PlanType
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.muscles.overview.more.DescriptionFragment
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.filters_with_tabs.FiltersWithTabsFragment
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsFragment
import air.com.musclemotion.ui.posture.PostureFragment
import air.com.musclemotion.ui.pricing.PosturePricingFragment
import air.com.musclemotion.ui.theory.sub_category.SubCategoriesFragment
import air.com.musclemotion.ui.welcome.WelcomeFragment
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jsibbold.zoomage.ZoomageView
import org.json.JSONObject
/**
 * The callbacks of ContinuationHandler written for screens and view models this tree holds in
 * other versions (they collect their state themselves) or not at all; nothing creates these kinds.
 * Kinds 7, 8, 15, 19, 20 and 27 go through collectResult. Kept as they were; this file stays out of
 * the build.
 */
class ContinuationHandlerScreenRoles(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    /**
     * Runs once for each value the collected flow produces, in the flow's order. It suspends only
     * where a branch calls a suspending function, such as collectResult or a flow's emit, so a
     * slow branch delays the next emission.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Acts only when the value reports success and the user is logged in. It then either
            // defers the subscription check until remote config is ready or runs it at once.
            0 -> {
                val success = value as Boolean
                val checker = target as MainViewModel
                if (success && checker.isLoggedIn()) {
                    if (RemoteConfigFlags.waitForRemoteConfig && !App.isRemoteConfigReceivedAndActivated) {
                        // Checked later, once the remote config has been loaded
                        if (App.sessionConfig == null) {
                            checker.activityLogger.logInfo(checker.getRequestTag(), "waitRemoteConfigAndCheckPositiveEvents()")
                            // The null check above keeps the first waiter stored in the global
                            // App.sessionConfig, so repeated successful emissions before
                            // activation do not register a second one.
                            App.sessionConfig = RemoteConfigWaiter(checker, 0)
                        }
                    } else {
                        checker.handleSubscriptionState()
                    }
                }
            }
            // Replaces the whole adapter list and redraws it. Only BaseVideoItem elements reach
            // the adapter, while the count shows the size of the full emitted list.
            1 -> {
                val exercisesList = value as List<*>
                val fragment = target as ExercisesFragment
                // With no adapter or no binding (view not created or already destroyed), the
                // matching update is skipped without error.
                fragment.adapter?.let { listAdapter ->
                    listAdapter.dataList = exercisesList.filterIsInstance<BaseVideoItem>()
                    listAdapter.notifyDataSetChanged()
                }
                val binding = fragment.binding
                if (binding != null) {
                    (binding.countView as AppCompatTextView).text = exercisesList.size.toString()
                }
            }
            3 -> {
                // Going through Number lets both Int and Long values through. The orientation is
                // applied only while the fragment is attached to an activity.
                val orientation = (value as Number).toInt()
                val activity = (target as OrientationAwareFragment).activity
                if (activity != null) {
                    activity.requestedOrientation = orientation
                }
            }
            4 -> {
                val result = value as Result<*>
                val viewModel = target as BookViewModel
                // On Success the book state is replaced, and a null value is allowed. Failure only
                // logs, so the previously held book stays visible.
                when (result) {
                    is Result.Success -> {
                        viewModel.book.value = result.value as BookDetails?
                    }
                    is Result.Failure -> {
                        viewModel.logger.logInfo(viewModel.getRequestTag(), "Get Book Locally | Failed | Cause: ${result.error}")
                    }
                }
            }
            5 -> {
                // The emitted value is ignored here; the emission only acts as a trigger. A sync
                // starts only when the controller's current network state is not OfflineState.
                val controller = target as SyncController
                if (controller.networkState.current() !is OfflineState) {
                    SyncController.sync(controller, true)
                }
            }
            6 -> {
                // Null details are ignored, so the description view keeps whatever it showed
                // before.
                val item = value as MuscleDetails?
                if (item != null) {
                    val fragment = target as DescriptionFragment
                    fragment.binding?.let { safeBind ->
                        (safeBind.descriptionView as TextView).movementMethod = ScrollingMovementMethod()
                    }
                    // A non-empty selected sub-muscle id picks that sub-muscle's description. An
                    // id with no match, or a match whose description is null, falls back to the
                    // default. Example: selected id "b" with sub-muscles a and b gives b's
                    // description.
                    val description = if (fragment.viewModel().selectedSubMuscleId.isNotEmpty()) {
                        item.subMuscles.firstOrNull { it.id == fragment.viewModel().selectedSubMuscleId }?.description
                            ?: DescriptionFragment.defaultDescription(item)
                    } else {
                        DescriptionFragment.defaultDescription(item)
                    }
                    // When formatterHolder is null the let yields null, so the text is cleared
                    // rather than left unchanged.
                    fragment.binding?.let { safeBind ->
                        (safeBind.descriptionView as TextView).text = fragment.formatterHolder?.let { holder ->
                            (holder.formatter as TextBinding).format(TextCleaner.clean(description, true))
                        }
                    }
                    // Visibility depends only on the trimmed raw description. A blank description
                    // hides the view even when formatting produced text.
                    fragment.binding?.let { safeBind ->
                        (safeBind.descriptionView as TextView).visibility =
                            if (description.trim().isEmpty()) View.GONE else View.VISIBLE
                    }
                    // Both loads run in the view model's scope. They continue after this
                    // fragment's view goes away and are cancelled only when the view model is
                    // cleared.
                    val firstViewModel = fragment.viewModel()
                    firstViewModel.viewModelScope.launch(block = DescriptionLoadTask(firstViewModel, null, 0))
                    val secondViewModel = fragment.viewModel()
                    secondViewModel.viewModelScope.launch(block = DescriptionLoadTask(secondViewModel, null, 1))
                }
            }
            // These kinds need a Result value. collectResult dispatches on the same kind, and
            // there 27 reaches its else branch.
            7, 8, 15, 19, 20, 27 -> collectResult(value as Result<*>)
            9 -> {
                val enrichments = value as List<*>
                val fragment = target as EnrichmentVideosBottomSheet
                // Unlike kind 1, the adapter is used directly without a null check, so the sheet
                // must have created it before the first emission.
                fragment.enrichmentVideosAdapter.dataList = enrichments.filterIsInstance<BaseVideoItem>()
                fragment.enrichmentVideosAdapter.notifyDataSetChanged()
                val binding = fragment.binding
                if (binding != null) {
                    // The sheet's binding holds the quantity text in its third slot.
                    (binding.tertiary as AppCompatTextView).text = enrichments.size.toString()
                }
            }
            10 -> {
                // Both a successful result with no areas and a failed read end up with the
                // built-in fallback FAQ. The fallback path is logged in each case, so faqItems
                // always gets a value.
                val result = value as Result<*>
                val viewModel = target as FaqViewModel
                val faqItems = viewModel.faqItems
                val tag = viewModel.tag
                val rebProxy = viewModel.logger
                when (result) {
                    is Result.Success -> {
                        val faq = result.value as FaqDomain
                        val items = if (faq.areas.isEmpty()) {
                            rebProxy.logInfo(tag, "prepareFallbackFaq()")
                            FaqViewModel.toFaqItems(AppDefaults.fallbackFaq())
                        } else {
                            FaqViewModel.toFaqItems(faq)
                        }
                        // Assigning the value replaces the whole list that observers see.
                        faqItems.value = items
                    }
                    is Result.Failure -> {
                        rebProxy.logInfo(tag, "Get Faq Locally | Failed | Cause: ${result.error} | Using FALLBACK values")
                        rebProxy.logInfo(tag, "prepareFallbackFaq()")
                        faqItems.value = FaqViewModel.toFaqItems(AppDefaults.fallbackFaq())
                    }
                }
            }
            11 -> {
                // Every state other than DismissRequested is ignored, so the dialog stays open
                // until that state arrives.
                val state = value as DialogState
                val dialog = target as LoadingDialogFragment
                if (state is DismissRequested) {
                    try {
                        dialog.dismiss()
                    } catch (e: IllegalStateException) {
                        // Dismissing after the state was saved is not possible; nothing left to do
                    }
                }
            }
            12 -> {
                // Only whether the selected set is empty matters; its contents are not read.
                val isEmpty = (value as Set<*>).isEmpty()
                val fragment = target as FiltersWithTabsFragment
                val binding = fragment.binding
                if (binding != null) {
                    val resetButton = binding.secondary as CustomRippleMaterialButton
                    val applyButton = binding.primary as CustomRippleMaterialButton
                    // A non-empty selection enables both buttons. An empty one always disables
                    // apply, but disables reset only while no filters are applied (filtersEnabled
                    // unset); otherwise reset keeps its previous state.
                    if (!isEmpty) {
                        applyButton.isEnabled = true
                        resetButton.isEnabled = true
                    } else {
                        // Example: when the selection is emptied while filtersEnabled is true,
                        // apply turns off but reset stays enabled.
                        applyButton.isEnabled = false
                        if (!fragment.filtersEnabled) {
                            resetButton.isEnabled = false
                        }
                    }
                }
            }
            13 -> {
                // The value is the email the code was sent to (the view model's codeSent).
                val email = value as String?
                if (email != null) {
                    val navController = (target as ForgotOrChangeCredentialsFragment).findNavController()
                    val arguments = bundleOf("email" to email)
                    // New screens slide in from the right and pop transitions reverse the
                    // direction.
                    val options = navOptions {
                        anim {
                            enter = R.anim.enter_from_right
                            exit = R.anim.exit_to_left
                            popEnter = R.anim.enter_from_left
                            popExit = R.anim.exit_to_right
                        }
                        // Removing the forgot-password graph and its start from the back stack
                        // means pressing back on the verification screen does not return to the
                        // request form.
                        popUpTo(R.id.forgot_password_graph) {
                            inclusive = true
                        }
                    }
                    navController.navigateSafe(
                        R.id.ForgotOrChangeCredentialsFragment,
                        R.id.verificationCodeFragment,
                        arguments,
                        options
                    )
                }
            }
            14 -> {
                // An empty list changes nothing. Loading stays visible and the old bundles remain
                // until a non-empty list arrives.
                val bundles = value as List<*>
                val viewModel = target as BundlesViewModel
                if (bundles.isNotEmpty()) {
                    viewModel.sendEvent(HideLoading)
                    viewModel.bundles.value = bundles
                }
            }
            16 -> {
                val workouts = value as List<*>
                val fragment = target as PostureFragment
                // The adapter is looked up only while the view exists and only if it is a
                // WorkoutsAdapter. Otherwise the items are dropped, but loading is still hidden.
                val adapter = if (fragment.view != null) {
                    fragment.binding?.let { (it.recyclerView as RecyclerView).adapter } as? WorkoutsAdapter
                } else {
                    null
                }
                adapter?.submitItems(workouts)
                fragment.hideLoading()
                // The sale popup is considered only when there are workouts, the sale state asks
                // for it, and the popup is not already the current destination.
                if (workouts.isNotEmpty() && fragment.viewModel().saleState.showPopup) {
                    val destination = fragment.findNavController().currentDestination
                    if (destination == null || destination.id != R.id.salePopupFragment) {
                        val saleState = fragment.viewModel().saleState
                        // The state is captured first and then cleared, so later emissions do not
                        // show the popup again. The captured state is the one handed to the
                        // action.
                        fragment.viewModel().saleState = SaleState(false, null)
                        // Posting defers the popup until the view's message queue runs. If the
                        // view is already gone nothing is posted, but the sale state has still
                        // been cleared.
                        fragment.view?.post(SalePopupAction(26, saleState, fragment))
                    }
                }
            }
            17 -> {
                // A null value means content is not ready, and nothing is updated, including the
                // loading indicator.
                val content = value as PricingContent?
                if (content != null) {
                    val fragment = target as PosturePricingFragment
                    val entryPoint = PricingSource.entryPoint
                    // The pricing view is tracked at most once per fragment instance, and only
                    // when an entry point has been recorded.
                    if (entryPoint != null && !fragment.pricingViewTracked) {
                        val pricingViewModel = fragment.viewModel()
                        val activeSale = pricingViewModel.activeSale
                        // The sale name counts only while a sale is active and its object exists.
                        // Otherwise "Sale" is sent as the false value.
                        val saleName = if (pricingViewModel.hasActiveSale() && activeSale != null) {
                            activeSale.name
                        } else {
                            null
                        }
                        val itemLockType = PricingSource.itemLockType
                        val itemLockEntryPoint = PricingSource.itemLockEntryPoint
                        val homeSection = PricingSource.homeSection
                        val bannerAttempt = PricingSource.bannerAttempt
                        val itemId = PricingSource.itemId
                        val itemName = PricingSource.itemName
                        val properties = JSONObject()
                        // If a put throws, the error is logged and the event is still sent with
                        // the properties added before the failure.
                        try {
                            properties.put("Entry Point", entryPoint.value)
                            properties.put("Free Trial", JsonValues.fromString("false"))
                            properties.put(
                                "Sale",
                                if (saleName.isNullOrEmpty()) JsonValues.fromString("false") else saleName
                            )
                            // Item lock details are added only for the ITEM_LOCK entry point, each
                            // field only if present. The home section is added only when the lock
                            // came from the home screen.
                            if (entryPoint == PricingEntryPoint.ITEM_LOCK) {
                                if (itemLockType != null) {
                                    properties.put("Item Lock Type", itemLockType.value)
                                }
                                if (itemId != null) {
                                    properties.put("Item Id", itemId)
                                }
                                if (itemName != null) {
                                    properties.put("Item Name", itemName)
                                }
                                if (itemLockEntryPoint != null) {
                                    properties.put("Item Lock Entry Point", itemLockEntryPoint.value)
                                }
                                if (itemLockEntryPoint == PricingEntryPoint.HOME && homeSection != null) {
                                    properties.put("Home Screen Section", homeSection.value)
                                }
                            }
                            // The banner attempt count is added only for the pricing banner entry
                            // point.
                            if (entryPoint == PricingEntryPoint.PRICING_BANNER && bannerAttempt != null) {
                                properties.put("Banner Attempt", bannerAttempt.toInt())
                            }
                        } catch (error: Exception) {
                            val app = App.instance
                            if (app != null) {
                                app.logger().logError(
                                    "MixpanelAnalyticsEvents",
                                    "trackPricingScreenView() -> error: $error",
                                    null
                                )
                            }
                        }
                        val app = App.instance
                        if (app != null) {
                            app.analytics().track(properties, "Pricing Screen View")
                        }
                        // The flag is set even when App.instance is null and nothing was sent, so
                        // the view is not tracked on a later emission either.
                        fragment.pricingViewTracked = true
                    }
                    val binding = fragment.binding
                    if (binding != null) {
                        val subtitleView = binding.subtitleView
                        val titleView = binding.titleView
                        val subscriptionsSelector = binding.subscriptionsSelector
                        val layoutParams = titleView.layoutParams as np1
                        // Reassigning layoutParams after changing x makes the view apply the new
                        // value on its next layout.
                        layoutParams.x = 0
                        titleView.layoutParams = layoutParams
                        val title = content.title
                        val plans = content.plans
                        // Monthly is the initial choice; the default-plan setting further down may
                        // change or clear it.
                        var selectedPlan: PricingPlan? = plans.monthly
                        val subtitle = content.subtitle
                        titleView.text = title
                        subtitleView.text = fragment.textFormatter.format(subtitle)
                        subtitleView.visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
                        binding.buttonView.text = content.buttonText
                        binding.progressView.visibility = View.GONE
                        binding.footerView.text = content.footer
                        subscriptionsSelector.setSubscriptionTextValue(
                            SubscriptionTextValue(
                                content.selectorTitle,
                                content.selectorSubtitle,
                                content.selectorNote,
                                content.selectorFooter
                            )
                        )
                        if (fragment.viewModel().hasActiveSale()) {
                            val activeSale = fragment.viewModel().activeSale
                            if (activeSale != null) {
                                subscriptionsSelector.setActiveSaleData(activeSale)
                            }
                        }
                        val yearlyPlan = plans.yearly
                        // This order decides the option order in the selector: monthly first, then
                        // yearly.
                        val planList = listOf(selectedPlan, yearlyPlan)
                        val saleProduct = fragment.viewModel().activeSale?.saleProduct?.product
                        val options = ArrayList<SubscriptionOption>()
                        for (plan in planList) {
                            // Both plans must be present; a null plan throws a
                            // NullPointerException here and stops the whole binding update.
                            plan!!
                            // Sale pricing is looked up only for the yearly plan, only while a
                            // sale is active and only when the sale names a product.
                            val saleDetails = if (
                                fragment.viewModel().hasActiveSale() &&
                                plan.planType == PlanType.YEARLY &&
                                saleProduct != null
                            ) {
                                fragment.googleBilling.findSaleProductDetails(
                                    saleProduct.productId,
                                    saleProduct.basePlanId,
                                    saleProduct.offerId,
                                    saleProduct.tag
                                )
                            } else {
                                null
                            }
                            // Without sale details the regular product is used, with its first
                            // offer and that offer's first pricing phase. A missing product is
                            // logged and skipped. A missing offer or phase is skipped without a
                            // log.
                            val details = if (saleDetails == null) {
                                val googleBilling = fragment.googleBilling
                                val productId = plan.productId
                                val product = googleBilling.products.firstOrNull { it.productId == productId }
                                if (product == null) {
                                    googleBilling.logger.logError(
                                        "GoogleBilling",
                                        "getSubscriptionProductDetails() -> product not found: $productId",
                                        null
                                    )
                                    null
                                } else {
                                    val offer = product.offers?.firstOrNull()
                                    if (offer != null) {
                                        val phase = offer.pricing.phases.firstOrNull()
                                        if (phase != null) {
                                            SubscriptionProductDetails(product, offer.offerToken, null, phase)
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                }
                            } else {
                                saleDetails
                            }
                            if (details != null) {
                                // The flag is true only when sale details were used. Otherwise
                                // details is non-null while saleDetails is null, so the comparison
                                // is false.
                                options.add(SubscriptionOption(plan, details, details == saleDetails))
                            }
                        }
                        subscriptionsSelector.setSubscriptions(options)
                        val defaultPlan = content.defaultPlan
                        // Experiment group "1" takes the experiment plan; any other group takes
                        // the control plan.
                        val planName = if (defaultPlan.experimentGroup == "1") {
                            defaultPlan.experimentPlan
                        } else {
                            defaultPlan.controlPlan
                        }
                        // "monthly" keeps monthly and "yearly" picks yearly. Any other name clears
                        // the selection. Example: "weekly" gives null, so no option matches and
                        // setSelectedSubscription gets null.
                        if (planName != "monthly") {
                            selectedPlan = if (planName == "yearly") yearlyPlan else null
                        }
                        subscriptionsSelector.setSelectedSubscription(options.firstOrNull { it.plan == selectedPlan })
                        val bulletsAdapter = fragment.bulletsAdapter
                        val bullets = content.bullets
                        // Empty bullet texts are dropped. Example: "A", "", "C", "" shows two
                        // bullets.
                        bulletsAdapter.submitItems(
                            listOf(bullets.first, bullets.second, bullets.third, bullets.fourth)
                                .filter { it.isNotEmpty() }
                        )
                    }
                    // Runs for any non-null content, even when the binding is gone and no views
                    // were updated.
                    fragment.hideLoading()
                }
            }
            18 -> {
                val result = value as Result<*>
                val viewModel = target as SubCategoriesViewModel
                val section = viewModel.section
                val tag = viewModel.tag
                val logger = viewModel.logger
                when (result) {
                    is Result.Success -> {
                        // Success maps each category to an item, with a missing image URL turned
                        // into an empty string. Failure only logs, so subCategories keeps its
                        // previous value.
                        val categories = result.value as List<TheoryCategory>
                        logger.logInfo(
                            tag,
                            "loadSubCategories() -> Get theory categories Locally | Args section: $section | Success | Categories: $categories"
                        )
                        val items = categories.map { SubCategoryItem(it.id, it.title, it.imageUrl ?: "") }
                        viewModel.subCategories.value = items
                    }
                    is Result.Failure -> {
                        logger.logInfo(
                            tag,
                            "loadSubCategories() -> Get theory categories Locally | Args section: $section | Failed | Cause: ${result.error}"
                        )
                    }
                }
            }
            24 -> {
                // Null content shows the progress bar. Non-null content builds the pager pages,
                // starting with an "All" page that is always present.
                val content = value as CategoryContent?
                val fragment = target as SubCategoriesFragment
                if (content != null) {
                    fragment.hideLoading()
                    fragment.binding?.let { safeBind ->
                        (safeBind.headerView as MMToolbar).setTitle(content.title)
                    }
                    fragment.binding?.let { safeBind ->
                        (safeBind.progressBar as MMProgressBar).visibility = View.GONE
                    }
                    val fragmentList = ArrayList<Fragment>()
                    val fragmentTitles = ArrayList<String>()
                    val allFragment = TheoryItemsFragment()
                    allFragment.arguments = Bundle().apply {
                        putString("sub_category_id", "all")
                    }
                    fragmentList.add(allFragment)
                    fragmentTitles.add("All")
                    val subCategories = content.subCategories
                    // Sub-categories without items get no page. The hidesTabs check below still
                    // looks at the unfiltered list, so an empty sub-category can hide the tabs
                    // too.
                    val filteredContent = content.copy(subCategories = subCategories.filter { it.items.isNotEmpty() })
                    val exercises = filteredContent.exercises
                    val visibleTabs = filteredContent.subCategories
                    // When tabs are hidden this way, only the "All" page is built, even if
                    // exercises exist.
                    if (visibleTabs.isEmpty() || subCategories.any { it.hidesTabs }) {
                        fragment.binding?.let { safeBind ->
                            (safeBind.tabs as TabLayout).visibility = View.GONE
                        }
                    } else {
                        // Tabs show when more than one sub-category has items, or when one does
                        // and exercises exist. Example: a single sub-category with items and no
                        // exercises builds two pages with the tabs hidden.
                        fragment.binding?.let { safeBind ->
                            (safeBind.tabs as TabLayout).visibility =
                                if (visibleTabs.size > 1 || visibleTabs.size == 1 && exercises.isNotEmpty()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        }
                        for (tab in visibleTabs) {
                            val tabFragment = TheoryItemsFragment()
                            tabFragment.arguments = Bundle().apply {
                                putString("sub_category_id", tab.id)
                            }
                            fragmentList.add(tabFragment)
                            fragmentTitles.add(tab.title)
                        }
                        if (exercises.isNotEmpty()) {
                            val tabTitle = fragment.getString(
                                if (fragment.args().section == "postural") {
                                    R.string.exercise_animations
                                } else {
                                    R.string.exercises_tab
                                }
                            )
                            val exercisesFragment = TheoryItemsFragment()
                            exercisesFragment.arguments = Bundle().apply {
                                putString("sub_category_id", "exercise")
                            }
                            fragmentList.add(exercisesFragment)
                            fragmentTitles.add(tabTitle)
                        }
                    }
                    fragment.binding?.let { safeBind ->
                        (safeBind.tabs as TabLayout).isSmoothScrollingEnabled = true
                    }
                    fragment.binding?.let { safeBind ->
                        val adapter = FragmentsPagerAdapter(fragment)
                        adapter.fragments = fragmentList
                        (safeBind.pager as ViewPager2).adapter = adapter
                    }
                    // The pager adapter is set before the mediator is attached, because
                    // TabLayoutMediator.attach throws when the ViewPager2 has no adapter yet.
                    fragment.binding?.let { safeBind ->
                        TabLayoutMediator(
                            safeBind.tabs as TabLayout,
                            safeBind.pager as ViewPager2,
                            TabTitleProvider(2, fragmentTitles)
                        ).attach()
                    }
                    // Keeping every page alive avoids recreating tabs on swipe. The list always
                    // holds at least the "All" page, so the limit is never below 1.
                    fragment.binding?.let { safeBind ->
                        (safeBind.pager as ViewPager2).offscreenPageLimit = fragmentList.size
                    }
                    fragment.binding?.let { safeBind ->
                        (safeBind.pager as ViewPager2).addOnLayoutChangeListener(PagerLayoutListener(fragment, 2))
                    }
                } else {
                    fragment.binding?.let { safeBind ->
                        (safeBind.progressBar as MMProgressBar).visibility = View.VISIBLE
                    }
                }
            }
            25 -> {
                // A successful read is used only as a signal: its value is ignored and a fresh
                // load of saved files is started.
                val result = value as Result<*>
                val viewModel = target as SavedFilesViewModel
                when (result) {
                    is Result.Success -> {
                        viewModel.viewModelScope.launch(block = SavedFilesLoadTask(viewModel, null))
                    }
                    is Result.Failure -> {
                        viewModel.logger.logInfo(
                            viewModel.tag,
                            "Get All Saved Collection Files Locally | Failed | Cause: ${result.error}"
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs for the kinds that emit forwards here. Kinds 7, 8, 15, 19 and 20 have their own branch.
     * Kind 27, and any other kind passed in, goes to the else branch, which expects a
     * TheorySectionCategoriesViewModel target.
     */
    suspend fun collectResult(result: Result<*>) {
        when (kind) {
            7 -> {
                val viewModel = target as DownloadsViewModel
                val tag = viewModel.tag
                val logger = viewModel.logger
                when (result) {
                    is Result.Success -> {
                        val folders = result.value as List<Folder>
                        logger.logInfo(tag, "Get Downloads Folders Locally | Success")
                        // General folders are taken out, the rest are sorted, and then the first
                        // General folder is put back at the front. Example: X, General, Y becomes
                        // General followed by the sorted X and Y. Any further General folders are
                        // dropped.
                        val sortedFolders = folders.filter { it.type != "General" }
                            .sortedWith(FolderComparator(10))
                            .toMutableList()
                        val generalFolder = folders.firstOrNull { it.type == "General" }
                        if (generalFolder != null) {
                            sortedFolders.add(0, generalFolder)
                        }
                        val folderItems = sortedFolders.map { folder ->
                            SharedHelpers.toFolderItem(
                                folder,
                                folder.key == viewModel.selectedFolderKey,
                                "type_downloads",
                                true,
                                viewModel.primaryOption,
                                viewModel.secondaryOption
                            )
                        }
                        // Sync runs only when there are folders and they hold items, and it
                        // finishes before the download flags below are read, so those flags
                        // reflect the sync.
                        if (folders.isNotEmpty()) {
                            val paths = folders.flatMap { it.items }
                            if (paths.isNotEmpty()) {
                                viewModel.downloads.syncDownloads(paths)
                            }
                        }
                        viewModel.folders.emit(
                            folderItems.map { folderItem ->
                                folderItem.copy(
                                    entries = folderItem.entries.map { entry ->
                                        entry.copy(isDownloaded = viewModel.downloads.isDownloaded(entry.fileKey))
                                    }
                                )
                            }
                        )
                        // Loading is hidden only on success; a failure leaves it shown.
                        viewModel.sendEvent(HideLoading)
                    }
                    is Result.Failure -> {
                        logger.logInfo(tag, "Get Downloads Folders Locally | Failed | Cause: ${result.error}")
                    }
                }
            }
            8 -> {
                val viewModel = target as DownloadsFolderViewModel
                val tag = viewModel.tag
                val logger = viewModel.logger
                when (result) {
                    is Result.Success -> {
                        val folders = result.value as List<Folder>
                        logger.logInfo(tag, "Get Downloads Folders Locally | Success")
                        // Ordering follows the same rule as kind 7: one General folder first, then
                        // the others sorted.
                        val sortedFolders = folders.filter { it.type != "General" }
                            .sortedWith(FolderComparator(11))
                            .toMutableList()
                        val generalFolder = folders.firstOrNull { it.type == "General" }
                        if (generalFolder != null) {
                            sortedFolders.add(0, generalFolder)
                        }
                        val folderItems = sortedFolders.map { folder ->
                            SharedHelpers.toFolderItem(
                                folder,
                                folder.key == viewModel.selectedFolderKey,
                                "type_downloads",
                                false,
                                viewModel.primaryOption,
                                viewModel.secondaryOption
                            )
                        }
                        if (folders.isNotEmpty()) {
                            val paths = folders.flatMap { it.items }
                            if (paths.isNotEmpty()) {
                                viewModel.downloads().syncDownloads(paths)
                            }
                        }
                        viewModel.folders.emit(
                            folderItems.map { folderItem ->
                                folderItem.copy(
                                    entries = folderItem.entries.map { entry ->
                                        val downloaded = if (entry.kind == "exercise") {
                                            viewModel.downloads().isExerciseDownloaded(entry.exerciseId)
                                        } else {
                                            viewModel.downloads().isDownloaded(entry.fileKey)
                                        }
                                        entry.copy(isDownloaded = downloaded)
                                    }
                                )
                            }
                        )
                        // Cleanup runs after the folders are emitted and gets every item of every
                        // folder, including when that list is empty.
                        viewModel.downloads().cleanUp(folders.flatMap { it.items })
                        viewModel.events.emit(HideLoading)
                    }
                    is Result.Failure -> {
                        logger.logInfo(tag, "Get Downloads Folders Locally | Failed | Cause: ${result.error}")
                    }
                }
            }
            15 -> {
                val viewModel = target as SubMuscleViewModel
                when (result) {
                    is Result.Success -> {
                        val details = MuscleMapper.toDetails(result.value as SubMuscleEntity)
                        viewModel.details.emit(details)
                        // The start position is resolved once, on the first success. The match
                        // compares id hash codes, so a different id with an equal hash also
                        // matches. If nothing matches, the position keeps its prior value.
                        if (!viewModel.positionResolved) {
                            val position = details.subMuscles.indexOfFirst {
                                it.id.hashCode() == viewModel.subMuscleId.hashCode()
                            }
                            if (position >= 0) {
                                viewModel.position = position
                            }
                            viewModel.positionResolved = true
                        }
                        // The position must index an existing sub-muscle. An empty list or an
                        // out-of-range position throws here before loading is cleared.
                        val hashCode = details.subMuscles[viewModel.position].id.hashCode()
                        viewModel.viewModelScope.launch(block = SubMuscleSelectTask(viewModel, hashCode, null))
                        viewModel.loading.emit(false)
                    }
                    is Result.Failure -> {
                        viewModel.logger.logInfo(
                            viewModel.tag,
                            "Get Sub Muscle Locally | Args subMuscleId: ${viewModel.subMuscleId} | Failed | Cause: ${result.error}"
                        )
                    }
                }
            }
            19 -> {
                val viewModel = target as CollectionFoldersViewModel
                val tag = viewModel.tag
                val logger = viewModel.logger
                when (result) {
                    is Result.Success -> {
                        val folders = result.value as List<Folder>
                        logger.logInfo(tag, "Get Collection Folders Locally | Args type: ${viewModel.type} | Success")
                        // The default folder goes first and the others are sorted after it. If no
                        // folder was selected yet, the default becomes selected before mapping, so
                        // it is emitted with isSelected true.
                        val sortedFolders = folders.filter { !it.isDefault }
                            .sortedWith(FolderComparator(29))
                            .toMutableList()
                        val defaultFolder = folders.firstOrNull { it.isDefault }
                        if (defaultFolder != null) {
                            sortedFolders.add(0, defaultFolder)
                            if (viewModel.selectedFolderKey.isEmpty()) {
                                viewModel.selectedFolderKey = defaultFolder.key
                            }
                        }
                        viewModel.folders.emit(
                            sortedFolders.map { folder ->
                                val isSelected = folder.key == viewModel.selectedFolderKey
                                val type = viewModel.type
                                CollectionFolder(
                                    folder.id,
                                    folder.createdAt,
                                    folder.key,
                                    folder.type,
                                    isSelected,
                                    folder.collectionItems.map { item ->
                                        MatrixTransforms.toCollectionItem(item, type, ItemState.DEFAULT, ItemState.DEFAULT)
                                    }
                                )
                            }
                        )
                        viewModel.events.emit(HideLoading)
                    }
                    is Result.Failure -> {
                        logger.logInfo(
                            tag,
                            "Get Collection Folders Locally | Args type: ${viewModel.type} | Failed | Cause: ${result.error}"
                        )
                    }
                }
            }
            20 -> {
                val viewModel = target as SavedFoldersViewModel
                val tag = viewModel.tag
                val logger = viewModel.logger
                when (result) {
                    is Result.Success -> {
                        val folders = result.value as List<Folder>
                        logger.logInfo(tag, "Get Saved Folders Locally | Success")
                        // Premium status is read once per emission. Premium users get every entry
                        // unlocked; others keep each entry's own lock flag.
                        val isPremium = viewModel.subscriptions.isPremium()
                        // As in the other folder kinds, one default folder is moved to the front
                        // of the sorted rest, and any further default folders are dropped.
                        val sortedFolders = folders.filter { !it.isDefault }
                            .sortedWith(SavedFolderComparator(0))
                            .toMutableList()
                        val defaultFolder = folders.firstOrNull { it.isDefault }
                        if (defaultFolder != null) {
                            sortedFolders.add(0, defaultFolder)
                        }
                        viewModel.folders.emit(
                            sortedFolders.map { folder ->
                                val folderItem = SharedHelpers.toFolderItem(
                                    folder,
                                    folder.key == viewModel.selectedFolderKey,
                                    "type_saved",
                                    false,
                                    viewModel.primaryOption,
                                    viewModel.secondaryOption
                                )
                                folderItem.copy(
                                    entries = folderItem.entries.map { entry ->
                                        entry.copy(isLocked = if (isPremium) false else entry.isLocked)
                                    }
                                )
                            }
                        )
                        viewModel.events.emit(HideLoading)
                    }
                    is Result.Failure -> {
                        logger.logInfo(tag, "Get Saved Folders Locally | Failed | Cause: ${result.error}")
                    }
                }
            }
            else -> {
                val viewModel = target as TheorySectionCategoriesViewModel
                when (result) {
                    is Result.Success -> {
                        @Suppress("UNCHECKED_CAST")
                        val categories = result.value as List<TheorySectionCategory>
                        // An empty list is still emitted, but it does not end loading. Only a
                        // non-empty success or a failure sets isLoading to false.
                        if (categories.isNotEmpty()) {
                            viewModel.isLoading.value = false
                        }
                        viewModel.chapters.emit(categories)
                    }
                    is Result.Failure -> {
                        viewModel.logger.logInfo(
                            viewModel.logTag,
                            "Get Theory Categories Locally | Args section: ${viewModel.chapter} | Failed | Cause: ${result.error}"
                        )
                        viewModel.isLoading.value = false
                    }
                }
            }
        }
    }
}
