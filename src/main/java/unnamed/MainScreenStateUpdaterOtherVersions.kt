/*
 * Applies one state change, chosen by variant, to target, which update() casts to the view model
 * or fragment that variant expects, so a mismatched target fails with a ClassCastException.
 * Variants 0 to 2 pass enabled to a boolean flow's compareAndSetInternal with a null expected
 * value, and variant 4 does the same with a search state built from the current value and enabled.
 * Variant 3 weighs the home view model's banner configs, the user's premium state, stored attempt
 * and offer statistics and billing eligibility, then stores one banner in bannerState. Variant 5
 * collects the overview fragment's tab updates.
 */
package unnamed

import air.com.musclemotion.common.pricing.google_billing.requiredYearlyProductEligibilityParams
import air.com.musclemotion.common.pricing.google_billing.toProductEligibilityParams
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Kinds 0-5 of MainScreenStateUpdater, moved here: nothing in this tree creates them. They drive
 * screens of other app versions (PostureViewModel.enabledFlow, EditContentPreferencesViewModel.toggleFlow,
 * ExerciseDetailsSharedViewModel.isPlaying, a HomeViewModel with campaign/banner configs, a
 * OnboardingQuestionViewModel, MuscularOverviewFragment's tab state) whose members this tree lacks.
 * Kept out of the build (sources.txt).
 */
class MainScreenStateUpdaterOtherVersions(
    private val variant: Int,
    private val target: Any,
    private val enabled: Boolean
) {
    /**
     * Suspends while billing eligibility is queried (variant 3) or while tab updates are collected
     * (variant 5); a variant outside 0 to 5 does nothing.
     */
    suspend fun update() {
        when (this.variant) {
            0 -> {
                val viewModel = this.target as PostureViewModel
                viewModel.enabledFlow.compareAndSetInternal(null, this.enabled)
            }
            1 -> {
                val viewModel = this.target as EditContentPreferencesViewModel
                viewModel.toggleFlow.compareAndSetInternal(null, this.enabled)
            }
            2 -> {
                val viewModel = this.target as ExerciseDetailsSharedViewModel
                viewModel.isPlaying.compareAndSetInternal(null, this.enabled)
            }
            3 -> {
                // Picks which banner the home screen shows
                val viewModel = this.target as HomeViewModel
                val campaignRepository = viewModel.campaignRepository
                val billingClient = viewModel.billingClient
                val bannerState = viewModel.bannerState
                val userPreferences = viewModel.userPreferences
                val tag = viewModel.tag
                val logger = viewModel.logger
                val bannerPreferences = viewModel.bannerPreferences

                val saleBanner = viewModel.saleBannerConfig
                // Billing is asked only when the sale banner is enabled and its products give
                // required yearly params; products falls back to an empty list when the config has
                // none. The result is whatever resumes the continuation handed to
                // EligibilityCallback with mode 0.
                val isEligibleForSale = if (saleBanner != null && saleBanner.enabled) {
                    val products = saleBanner.products?.toProductEligibilityParams() ?: emptyList()
                    val params = viewModel.saleBannerConfig?.products?.requiredYearlyProductEligibilityParams()
                    if (params != null) {
                        suspendCancellableCoroutine<Boolean> { continuation ->
                            billingClient.getProductEligibility2(products, EligibilityCallback(continuation, params, 0))
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }

                // The sale banner needs a non-premium user, an enabled and eligible sale, enabled
                // sale attempts, an attempts_count within maxAttempts, and either no stored
                // attempt time or one at least intervalHours old.
                val isSaleBannerActive = if (!userPreferences.isPremium()) {
                    val sale = viewModel.saleBannerConfig
                    if (sale != null && sale.enabled && isEligibleForSale) {
                        val saleAttempts = viewModel.saleAttemptsConfig
                        if (saleAttempts != null && saleAttempts.enabled) {
                            val attempts = bannerPreferences.getInt("attempts_count")
                            val config = viewModel.saleAttemptsConfig
                            // The bound is inclusive: with maxAttempts 3, an attempts_count of 3
                            // still passes and 4 fails; a null config fails whatever the count.
                            if (attempts <= (config?.maxAttempts ?: 0) && config != null) {
                                val lastAttempt = bannerPreferences.getLastAttemptTime()
                                // Hours become milliseconds here: 24 gives 86,400,000, so a last
                                // attempt 10 hours (36,000,000 ms) ago keeps the banner off; a
                                // stored time of 0 or below counts as no attempt and passes.
                                lastAttempt <= 0L || System.currentTimeMillis() - lastAttempt >= config.intervalHours * 3600000
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
                logger.log(tag, "isSaleBannerActive() -> $isSaleBannerActive")
                // The sale banner takes precedence over every other banner and ends the update.
                if (isSaleBannerActive) {
                    bannerState.compareAndSetInternal(null, SaleBanner)
                    return
                }

                val saleConfig = viewModel.saleBannerConfig
                // The one-time offer is weighed only when the sale config is missing, disabled or
                // not eligible, and then only while shownCount is below maxShows.
                val isOneTimeOfferBannerInCampaign = if (saleConfig == null || !saleConfig.enabled || !isEligibleForSale) {
                    val offer = viewModel.oneTimeOfferConfig
                    if (offer != null && offer.enabled && !userPreferences.isPremium() &&
                        bannerPreferences.getOneTimeOfferStats().shownCount < offer.maxShows
                    ) {
                        val sessionInfo = bannerPreferences.getSessionInfo()
                        val activeCampaign = campaignRepository.getActiveCampaign()
                        if (activeCampaign != null) {
                            // The campaign window counts from the stored session start:
                            // durationDays 7 and a start 3 days ago give 3 < 7, so the offer is in
                            // the campaign.
                            val inCampaign = daysSince(sessionInfo.startTime) < activeCampaign.campaign.durationDays
                            logger.log(tag, "isOneTimeOfferBannerInCampaign() -> $inCampaign")
                            inCampaign
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }

                // Once the campaign product is eligible the outcome is final: OneTimeOfferBanner
                // when intervalDays have passed since it was last shown, else NoBanner. A missing
                // or ineligible product falls through to the pricing check.
                if (isOneTimeOfferBannerInCampaign) {
                    val product = campaignRepository.getActiveCampaign()?.campaign?.product
                    val isEligibleForOffer = if (product != null) {
                        suspendCancellableCoroutine<Boolean> { continuation ->
                            val params = product.toProductEligibilityParams()
                            billingClient.getProductEligibility2(listOf(params), EligibilityCallback(continuation, params, 1))
                        }
                    } else {
                        false
                    }
                    if (isEligibleForOffer) {
                        val offer = viewModel.oneTimeOfferConfig
                        val isIntervalPassed = if (offer == null) {
                            false
                        } else {
                            val passed = daysSince(bannerPreferences.getOneTimeOfferStats().lastShownTime) >= offer.intervalDays
                            logger.log(tag, "isOneTimeOfferBannerIntervalPassed() -> $passed")
                            passed
                        }
                        if (isIntervalPassed) {
                            bannerState.compareAndSetInternal(null, OneTimeOfferBanner)
                            return
                        }
                        bannerState.compareAndSetInternal(null, NoBanner)
                        return
                    }
                }

                val saleAttempts = viewModel.saleAttemptsConfig
                // An enabled, eligible sale with sale attempts enabled rules out the pricing
                // banner, even when the sale banner was held back by its attempt count or
                // interval.
                val isPricingBannerActive = if (saleAttempts != null && saleAttempts.enabled &&
                    viewModel.saleBannerConfig?.enabled == true && isEligibleForSale
                ) {
                    false
                } else {
                    val active = if (!userPreferences.isPremium()) {
                        val pricing = viewModel.pricingBannerConfig
                        if (pricing != null && pricing.enabled) {
                            // Pricing uses the same attempts_count and last attempt time as the
                            // sale, measured against the pricing config's own maxAttempts and
                            // intervalHours.
                            val attempts = bannerPreferences.getInt("attempts_count")
                            val config = viewModel.pricingBannerConfig
                            if (attempts <= (config?.maxAttempts ?: 0) && config != null) {
                                val lastAttempt = bannerPreferences.getLastAttemptTime()
                                lastAttempt <= 0L || System.currentTimeMillis() - lastAttempt >= config.intervalHours * 3600000
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    logger.log(tag, "isPricingBannerActive() -> $active")
                    active
                }
                if (isPricingBannerActive) {
                    bannerState.compareAndSetInternal(null, PricingBanner)
                } else {
                    bannerState.compareAndSetInternal(null, NoBanner)
                }
            }
            4 -> {
                val viewModel = this.target as OnboardingQuestionViewModel
                val uiState = viewModel.uiState
                val state = SearchState.withEnabled(uiState.value, enabled)
                uiState.compareAndSetInternal(null, state)
            }
            5 -> {
                val viewModel = this.target as MuscularOverviewFragment
                val viewModel2 = viewModel.viewModel
                // collect returns only when the tab updates flow completes, so update() stays
                // suspended that long; OverviewTabsCallback gets mode 1, the fragment and enabled.
                viewModel2.tabState.updates.collect(OverviewTabsCallback(1, viewModel, enabled))
            }
        }
    }
}
