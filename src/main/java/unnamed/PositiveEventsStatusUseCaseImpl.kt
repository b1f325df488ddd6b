/*
 * Decides which promotional screen, if any, to show by walking every MuscularEventType in
 * declaration order and returning the action of the first event whose condition holds. Three gates
 * are read once up front: subscription eligibility for one-time-offer events, a rating flag for
 * rate-us events, and a strength-promotion flag for strength events. Each branch takes its
 * threshold from a per-event repository or from remote config, compares it with a stored counter,
 * and logs through that use case's logger. It then writes the firing event into a static field on
 * OneTimeOfferFragment, RatingFragment or StrengthPromotionLoader before returning. When nothing
 * fires, it logs completion and returns null.
 */
package unnamed

import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The injected use cases are mostly read only for their repository, logger and configProvider. The
 * exceptions are the calls to isEligible, isPaidUser and hasFilledFolders. Every threshold
 * comparison is done inline in checkPositiveEvents.
 */
class PositiveEventsStatusUseCaseImpl @Inject constructor(
    private val startedCheckTracker: PlayerPreferences,
    private val dailyLaunchesRateUsUseCase: PositiveEventUseCase,
    private val favoritesRateUsUseCase: PositiveEventUseCase,
    private val muscularMusclesOpenUseCase: PositiveEventUseCase,
    private val paidLaunchesUseCase: PositiveEventHelper,
    private val seenVideosRatingUseCase: PositiveEventUseCase,
    private val pricingMenuWatchSubscriptionUseCase: PositiveEventUseCase,
    private val downloadButtonClickUseCase: PositiveEventUseCase,
    private val iapClicksUseCase: PositiveEventUseCase,
    private val dailyLaunchesSubscriptionUseCase: PositiveEventUseCase,
    private val daysAfterFirstLaunchUseCase: PositiveEventUseCase,
    private val dailyLaunchesAndPricingWatchUseCase: PositiveEventUseCase,
    private val seenVideosSubscriptionUseCase: PositiveEventUseCase,
    private val positiveFeedbackVideoUseCase: PositiveEventUseCase,
    private val strengthDailyLaunchesUseCase: StrengthPromotionUseCase,
    private val strengthModelSessionsUseCase: StrengthPromotionUseCase,
    private val strengthPositiveFeedbackUseCase: StrengthPromotionUseCase,
    private val strengthPricingMenuWatchUseCase: StrengthPromotionUseCase,
    private val strengthSeenVideoUseCase: StrengthPromotionUseCase,
    private val suspendingSubscriptionUseCase: PositiveEventHelper,
    private val ratingEnabledFlag: FeatureFlag,
    private val subscriptionEligibilityChecker: PositiveEventHelper,
    private val strengthPromotionEnabledFlag: FeatureFlag,
    private val logger: LogManager
) : PositiveEventsStatusUseCase {


    // Enum order is priority: subscription offers (ordinals 0–16) win over strength promotions
    // (17–23), which win over rate-us prompts (24–39). Only the winning event's static trigger
    // field is written; events that don't match leave those fields as they were.
    override suspend fun checkPositiveEvents(): PositiveEventAction? {
        logger.logMessage(
            "CheckPositiveEventsStatusUseCaseImpl", "Positive events checking started", null
        )
        // The gates are sampled once per call, so a flag that changes during the loop does not
        // affect this pass.
        val isSubscriptionUser = subscriptionEligibilityChecker.isEligible()
        val isRatingUser = ratingEnabledFlag.isEnabled
        val isStrengthUser = strengthPromotionEnabledFlag.isEnabled

        // forEach is inline, so each return below exits checkPositiveEvents itself and stops the
        // scan at the first hit.
        MuscularEventType.entries.forEach { event ->
            // Branches are keyed by the declaration order of MuscularEventType
            when (event.ordinal) {
                // Fires once the one-time-offer launch counter reaches the configured days: a
                // counter of 5 fires with days 5, and 4 does not.
                0 -> { // DAILY_LAUNCHES_FOR_SUBSCRIPTION
                    if (isSubscriptionUser) {
                        val repository = dailyLaunchesSubscriptionUseCase.repository
                        val positiveEvent = repository.getPositiveEvent("daily_launches")
                        if (positiveEvent != null &&
                            repository.getPromoState(CounterKey.OneTimeOffer).counter >= positiveEvent.days
                        ) {
                            dailyLaunchesSubscriptionUseCase.logger.logMessage(
                                "CheckDailyLaunchesForSubscriptionUseCaseImpl",
                                "Event (daily_launches) worked. Option id -> ${positiveEvent.option_id}",
                                null
                            )
                            // triggerOffer is a static that keeps this value across calls until
                            // another subscription event overwrites it.
                            OneTimeOfferFragment.triggerOffer = MuscularEventType.DAILY_LAUNCHES_FOR_SUBSCRIPTION
                            return ShowOneTimeOfferAction
                        }
                    }
                }

                // Subscription branches call getPositiveEvent, whereas the rate-us branches
                // further down call getEnabledPositiveEvent.
                1 -> { // DOWNLOAD_BUTTON_CLICK_SUBSCRIPTION
                    if (isSubscriptionUser) {
                        val repository = downloadButtonClickUseCase.repository
                        val positiveEvent = repository.getPositiveEvent("download_button_click")
                        if (positiveEvent != null && repository.getDownloadClick() >= positiveEvent.clicks) {
                            downloadButtonClickUseCase.logger.logMessage(
                                "CheckClickUseCaseImpl",
                                "Event (download_button_click) worked. Option id -> ${positiveEvent.option_id}",
                                null
                            )
                            OneTimeOfferFragment.triggerOffer = MuscularEventType.DOWNLOAD_BUTTON_CLICK_SUBSCRIPTION
                            return ShowOneTimeOfferAction
                        }
                    }
                }

                2 -> { // PRICING_MENU_WATCH_SUBSCRIPTION
                    if (isSubscriptionUser) {
                        val repository = pricingMenuWatchSubscriptionUseCase.repository
                        val positiveEvent = repository.getPositiveEvent("pricing_menu_watch")
                        // The pricing watch count is keyed by CounterKey.OneTimeOffer. It is
                        // separate from the StrengthPromotion count read in the strength branch.
                        if (positiveEvent != null &&
                            repository.getPricingWatchCount(CounterKey.OneTimeOffer) >= positiveEvent.pricing_menu_watch
                        ) {
                            pricingMenuWatchSubscriptionUseCase.logger.logMessage(
                                "CheckPricingMenuWatchUseCaseImpl",
                                "Event (pricing_menu_watch) worked. Option id -> ${positiveEvent.option_id}",
                                null
                            )
                            OneTimeOfferFragment.triggerOffer = MuscularEventType.PRICING_MENU_WATCH_SUBSCRIPTION
                            return ShowOneTimeOfferAction
                        }
                    }
                }

                3 -> { // IAP_CLICKS_SUBSCRIPTION
                    if (isSubscriptionUser) {
                        val repository = iapClicksUseCase.repository
                        val positiveEvent = repository.getPositiveEvent("iap_clicks")
                        if (positiveEvent != null && repository.getIapClicks() >= positiveEvent.iap_clicks) {
                            // Unlike the other subscription branches, this log line carries no
                            // option_id.
                            iapClicksUseCase.logger.logMessage(
                                "CheckIapClicksUseCaseImpl", "Event (iap_clicks) worked.", null
                            )
                            OneTimeOfferFragment.triggerOffer = MuscularEventType.IAP_CLICKS_SUBSCRIPTION
                            return ShowOneTimeOfferAction
                        }
                    }
                }

                in 4..10, in 14..16 -> { // seen videos for subscription
                    // Ordinals 4–10 and 14–16 share this branch. The event's own key selects its
                    // config, and toVideoSection selects the storage key. If toVideoSection
                    // returns null the list is empty, so the event fires only when its videos
                    // threshold is 0 or below.
                    if (isSubscriptionUser) {
                        val repository = seenVideosSubscriptionUseCase.repository
                        val positiveEvent = repository.getPositiveEvent(event.key)
                        if (positiveEvent != null) {
                            val section = event.toVideoSection()
                            val seenVideos = if (section != null) repository.getSeenVideos(section.storageKey) else emptyList()
                            if (seenVideos.size >= positiveEvent.videos) {
                                seenVideosSubscriptionUseCase.logger.logMessage(
                                    "CheckSeenVideosForSubscriptionUseCaseImpl",
                                    "Event (${event.key}) worked. Option id -> ${positiveEvent.option_id}",
                                    null
                                )
                                // The actual enum entry is stored, since several events reach this
                                // line.
                                OneTimeOfferFragment.triggerOffer = event
                                return ShowOneTimeOfferAction
                            }
                        }
                    }
                }

                11 -> { // DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH_SUBSCRIPTION
                    if (isSubscriptionUser) {
                        val repository = daysAfterFirstLaunchUseCase.repository
                        val firstLaunchDate = repository.getFirstLaunchDate()
                        // Without a stored first-launch date, the event is skipped entirely.
                        if (!firstLaunchDate.isNullOrEmpty()) {
                            val positiveEvent =
                                repository.getPositiveEvent("days_after_first_launch&pricing_menu_watch&video_watch")
                            if (positiveEvent != null) {
                                // An unparsable date yields -1, which fails the strict comparison
                                // below for any days of -1 or more.
                                val daysAfterFirstLaunch = daysSince(firstLaunchDate)
                                val stats = repository.getPricingMenuState(false)
                                // Days and videos use a strict greater-than while pricing watch
                                // uses >=. With days 3, a first launch 3 days ago does not fire
                                // and 4 days ago does.
                                if (daysAfterFirstLaunch > positiveEvent.days &&
                                    stats.videos.size > positiveEvent.videos &&
                                    stats.pricingMenuWatch >= positiveEvent.pricing_menu_watch
                                ) {
                                    daysAfterFirstLaunchUseCase.logger.logMessage(
                                        "CheckDaysAfterFirstLaunchUseCaseImpl",
                                        "Event (days_after_first_launch&pricing_menu_watch&video_watch) worked. Option id -> ${positiveEvent.option_id}",
                                        null
                                    )
                                    OneTimeOfferFragment.triggerOffer =
                                        MuscularEventType.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH_SUBSCRIPTION
                                    return ShowOneTimeOfferAction
                                }
                            }
                        }
                    }
                }

                12 -> { // DAILY_LAUNCHES_AND_PRICING_MENU_WATCH_SUBSCRIPTION
                    if (isSubscriptionUser) {
                        val repository = dailyLaunchesAndPricingWatchUseCase.repository
                        val positiveEvent = repository.getPositiveEvent("daily_launches&pricing_menu_watch")
                        if (positiveEvent != null) {
                            // The value field is the launch count compared with days. Both it and
                            // pricingWatch must reach their thresholds.
                            val stats = repository.getLaunchCounters(false)
                            if (stats.value >= positiveEvent.days &&
                                stats.pricingWatch >= positiveEvent.pricing_menu_watch
                            ) {
                                dailyLaunchesAndPricingWatchUseCase.logger.logMessage(
                                    "CheckDailyLaunchesAndPricingWatchUseCaseImpl",
                                    "Event (daily_launches&pricing_menu_watch) worked. Option id -> ${positiveEvent.option_id}",
                                    null
                                )
                                OneTimeOfferFragment.triggerOffer =
                                    MuscularEventType.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH_SUBSCRIPTION
                                return ShowOneTimeOfferAction
                            }
                        }
                    }
                }

                13 -> { // POSITIVE_FEEDBACK_AND_VIDEO_WATCH_SUBSCRIPTION
                    if (isSubscriptionUser) {
                        val repository = positiveFeedbackVideoUseCase.repository
                        // A stored rating of at least 4 is required before the event config is
                        // even fetched, so a rating of 3 never fires whatever the videos count.
                        if (repository.getRating() >= 4) {
                            val positiveEvent = repository.getPositiveEvent("positive_feedback&video_watch")
                            if (positiveEvent != null &&
                                repository.getSeenVideosForType(CounterKey.OneTimeOffer).size >= positiveEvent.videos
                            ) {
                                positiveFeedbackVideoUseCase.logger.logMessage(
                                    "CheckPositiveFeedbackVideoForSubscriptionUseCaseImpl",
                                    "Event (positive_feedback&video_watch) worked. Option id -> ${positiveEvent.option_id}",
                                    null
                                )
                                OneTimeOfferFragment.triggerOffer =
                                    MuscularEventType.POSITIVE_FEEDBACK_AND_VIDEO_WATCH_SUBSCRIPTION
                                return ShowOneTimeOfferAction
                            }
                        }
                    }
                }

                // Strength thresholds come from the remote strengthPromotion config under
                // en.triggers. A missing link in that chain, or enabled set to false, skips the
                // trigger.
                17 -> { // strength promotion: pricing menu watch
                    if (isStrengthUser) {
                        val pricingMenuWatch = strengthPricingMenuWatchUseCase.configProvider.strengthPromotion?.en?.triggers?.pricingMenuWatch
                        if (pricingMenuWatch != null && pricingMenuWatch.enabled &&
                            strengthPricingMenuWatchUseCase.repository
                                .getPricingWatchCount(CounterKey.StrengthPromotion) >= pricingMenuWatch.count
                        ) {
                            strengthPricingMenuWatchUseCase.logger.logMessage(
                                "CheckPricingMenuWatchStrengthPromotionUseCaseImpl",
                                "Event (Strength Promotion Pricing Menu Watch) worked.",
                                null
                            )
                            // lastPromotionName is the only record here of which strength trigger
                            // fired. Each strength branch writes its own fixed name.
                            StrengthPromotionLoader.lastPromotionName = "Pricing Menu Watch"
                            return ShowStrengthPromotionAction
                        }
                    }
                }

                18 -> { // strength promotion: positive feedback and video watch
                    if (isStrengthUser) {
                        val repository = strengthPositiveFeedbackUseCase.repository
                        val positiveFeedback = strengthPositiveFeedbackUseCase.configProvider.strengthPromotion?.en?.triggers?.positiveFeedbackAndVideoWatch
                        if (positiveFeedback != null && positiveFeedback.enabled &&
                            repository.getRating() >= 4 &&
                            repository.getSeenVideosForType(CounterKey.StrengthPromotion).size >= positiveFeedback.count
                        ) {
                            strengthPositiveFeedbackUseCase.logger.logMessage(
                                "CheckPositiveFeedbackAndVideoWatchStrengthPromotionUseCaseImpl",
                                "Event (Strength Promotion Positive Feedback And Video Watch) worked.",
                                null
                            )
                            StrengthPromotionLoader.lastPromotionName = "Positive Feedback And Video Watch"
                            return ShowStrengthPromotionAction
                        }
                    }
                }

                in 19..21 -> { // strength promotion: muscular, skeletal and theory video watch
                    if (isStrengthUser) {
                        val seenVideoLogger = strengthSeenVideoUseCase.logger
                        val section = event.toVideoSection()
                        // Seen videos are read before the config is checked, so the repository is
                        // queried even when the config turns out to be null.
                        val seenVideos = if (section != null) {
                            strengthSeenVideoUseCase.repository.getSeenVideos(section.storageKey)
                        } else {
                            emptyList()
                        }
                        // A null config skips all three video triggers. Past this check, en,
                        // triggers and each watch entry are read without null checks.
                        val config = strengthSeenVideoUseCase.configProvider.strengthPromotion
                        if (config != null) {
                            val strengthPromotion = config.en.triggers
                            val muscularVideoWatch = strengthPromotion.muscularVideoWatch
                            val skeletalVideoWatch = strengthPromotion.skeletalVideoWatch
                            val theoryVideoWatch = strengthPromotion.theoryVideoWatch
                            // The same ordinal is matched again to pick the trigger config: 19
                            // muscular, 20 skeletal, 21 theory.
                            when (event.ordinal) {
                                19 -> {
                                    if (muscularVideoWatch.enabled && seenVideos.size >= muscularVideoWatch.count) {
                                        seenVideoLogger.logMessage(
                                            "CheckSeenVideoStrengthPromotionUseCaseImpl",
                                            "Event (Strength Promotion Muscular Video Watch) worked.",
                                            null
                                        )
                                        StrengthPromotionLoader.lastPromotionName = "Muscular Video Watch"
                                        return ShowStrengthPromotionAction
                                    }
                                }

                                20 -> {
                                    if (skeletalVideoWatch.enabled && seenVideos.size >= skeletalVideoWatch.count) {
                                        seenVideoLogger.logMessage(
                                            "CheckSeenVideoStrengthPromotionUseCaseImpl",
                                            "Event (Strength Promotion Skeletal Video Watch) worked.",
                                            null
                                        )
                                        StrengthPromotionLoader.lastPromotionName = "Skeletal Video Watch"
                                        return ShowStrengthPromotionAction
                                    }
                                }

                                21 -> {
                                    if (theoryVideoWatch.enabled && seenVideos.size >= theoryVideoWatch.count) {
                                        seenVideoLogger.logMessage(
                                            "CheckSeenVideoStrengthPromotionUseCaseImpl",
                                            "Event (Strength Promotion Theory Video Watch) worked.",
                                            null
                                        )
                                        StrengthPromotionLoader.lastPromotionName = "Theory Video Watch"
                                        return ShowStrengthPromotionAction
                                    }
                                }
                            }
                        }
                    }
                }

                22 -> { // strength promotion: daily launches
                    if (isStrengthUser) {
                        val dailyLaunches = strengthDailyLaunchesUseCase.configProvider.strengthPromotion?.en?.triggers?.dailyLaunches
                        // Uses the StrengthPromotion launch counter, independent of the
                        // one-time-offer and rate-us launch counters.
                        if (dailyLaunches != null && dailyLaunches.enabled &&
                            strengthDailyLaunchesUseCase.repository
                                .getPromoState(CounterKey.StrengthPromotion).counter >= dailyLaunches.count
                        ) {
                            strengthDailyLaunchesUseCase.logger.logMessage(
                                "CheckDailyLaunchesStrengthPromotionUseCaseImpl",
                                "Event (Strength Promotion Daily Launches) worked",
                                null
                            )
                            StrengthPromotionLoader.lastPromotionName = "Daily Launches"
                            return ShowStrengthPromotionAction
                        }
                    }
                }

                23 -> { // strength promotion: 3D model sessions
                    if (isStrengthUser) {
                        val modelSessions = strengthModelSessionsUseCase.configProvider.strengthPromotion?.en?.triggers?.modelSessions
                        if (modelSessions != null && modelSessions.enabled &&
                            strengthModelSessionsUseCase.repository.get3dModelSessionCount() >= modelSessions.count
                        ) {
                            strengthModelSessionsUseCase.logger.logMessage(
                                "CheckModelSessionStrengthPromotionUseCaseImpl",
                                "Event (Strength Promotion 3D Model Sessions) worked.",
                                null
                            )
                            StrengthPromotionLoader.lastPromotionName = "3D Model Sessions"
                            return ShowStrengthPromotionAction
                        }
                    }
                }

                // Rate-us branches fetch their config through getEnabledPositiveEvent. A hit
                // writes RatingFragment.trigger and returns ShowRatingAction.
                24 -> { // DAILY_LAUNCHES_RATE_US
                    if (isRatingUser) {
                        val repository = dailyLaunchesRateUsUseCase.repository
                        val positiveEvent = repository.getEnabledPositiveEvent("daily_launches")
                        if (positiveEvent != null &&
                            repository.getPromoState(CounterKey.RateUs).counter >= positiveEvent.days
                        ) {
                            dailyLaunchesRateUsUseCase.logger.logMessage(
                                "CheckDailyLaunchesUseCaseImpl", "Event (daily_launches) worked", null
                            )
                            RatingFragment.trigger = MuscularEventType.DAILY_LAUNCHES_RATE_US
                            return ShowRatingAction
                        }
                    }
                }

                25 -> { // FAVORITES_RATE_US
                    if (isRatingUser) {
                        val repository = favoritesRateUsUseCase.repository
                        val positiveEvent = repository.getEnabledPositiveEvent("favorites")
                        // The favorites count is compared against the config's videos field.
                        if (positiveEvent != null && repository.getPositiveEventFavorites() >= positiveEvent.videos) {
                            favoritesRateUsUseCase.logger.logMessage(
                                "CheckFavoritesUseCaseImpl", "Event (favorites) worked", null
                            )
                            RatingFragment.trigger = MuscularEventType.FAVORITES_RATE_US
                            return ShowRatingAction
                        }
                    }
                }

                26 -> { // FOLDERS_RATE_US
                    // The folders are read even when isRatingUser is false, because the rating gate
                    // is checked afterwards.
                    val result = suspendingSubscriptionUseCase.hasFilledFolders()
                    // No event config is looked up and nothing is logged here; filled folders plus
                    // the rating gate alone decide it.
                    if (isRatingUser && result) {
                        RatingFragment.trigger = MuscularEventType.FOLDERS_RATE_US
                        return ShowRatingAction
                    }
                }

                27 -> { // MUSCULAR_MUSCLES_OPEN_RATE_US
                    if (isRatingUser) {
                        val repository = muscularMusclesOpenUseCase.repository
                        val positiveEvent = repository.getEnabledPositiveEvent("muscular_muscles_open")
                        // Uses the number of distinct opened muscles returned by
                        // getMuscularMusclesOpen, compared with the muscles threshold.
                        if (positiveEvent != null && repository.getMuscularMusclesOpen().size >= positiveEvent.muscles) {
                            muscularMusclesOpenUseCase.logger.logMessage(
                                "CheckMuscularMusclesOpenUseCaseImpl", "Event (muscular_muscles_open) worked", null
                            )
                            RatingFragment.trigger = MuscularEventType.MUSCULAR_MUSCLES_OPEN_RATE_US
                            return ShowRatingAction
                        }
                    }
                }

                28 -> { // PAID_LAUNCHES_RATE_US
                    if (isRatingUser) {
                        val repository = paidLaunchesUseCase.repository
                        // Only paid users qualify, and isPaidUser is checked before the event
                        // config is fetched.
                        if (paidLaunchesUseCase.isPaidUser()) {
                            val positiveEvent = repository.getEnabledPositiveEvent("paid_launches")
                            if (positiveEvent != null && repository.getPaidLaunches() >= positiveEvent.launches) {
                                paidLaunchesUseCase.logger.logMessage(
                                    "CheckPaidLaunchesUseCaseImpl", "Event (paid_launches) worked", null
                                )
                                RatingFragment.trigger = MuscularEventType.PAID_LAUNCHES_RATE_US
                                return ShowRatingAction
                            }
                        }
                    }
                }

                in 29..39 -> { // seen videos for rating
                    // Ordinals 29–39 follow the subscription seen-videos logic but use the rating
                    // gate and the enabled lookup. A null video section again means an empty list.
                    if (isRatingUser) {
                        val repository = seenVideosRatingUseCase.repository
                        val positiveEvent = repository.getEnabledPositiveEvent(event.key)
                        if (positiveEvent != null) {
                            val section = event.toVideoSection()
                            val seenVideos = if (section != null) repository.getSeenVideos(section.storageKey) else emptyList()
                            if (seenVideos.size >= positiveEvent.videos) {
                                seenVideosRatingUseCase.logger.logMessage(
                                    "CheckSeenVideosRatingUseCaseImpl", "Event (${event.key}) worked", null
                                )
                                // The actual enum entry is stored, since eleven events share this
                                // branch.
                                RatingFragment.trigger = event
                                return ShowRatingAction
                            }
                        }
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Reached only after all entries were checked without a match.
        logger.logMessage(
            "CheckPositiveEventsStatusUseCaseImpl", "Positive events checking completed. No event worked", null
        )
        return null
    }

    /** Whole days from a "yyyyMMdd" date to today; -1 when the date does not parse. */
    private fun daysSince(date: String): Int = try {
        val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // Formatting and re-parsing the current date truncates it to midnight, so both sides are
        // compared at the start of their day.
        val today = format.parse(format.format(Date()))!!
        // Rounding absorbs daylight-saving shifts. Two calendar days back gives 172,800,000 /
        // 86,400,000 = 2, and a 23-hour span still rounds to 1. A future date gives a negative
        // count.
        Math.round((today.time - format.parse(date)!!.time).toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
    } catch (e: ParseException) {
        -1
    }
}
