/*
 * Shows main-screen popups in response to positive events from the activity's view model.
 * observeWhenStarted runs collectMainState only while the activity is at least STARTED, and each
 * event goes to showPositiveEventPopup. That function drops the event if the rating or promotion
 * sheet is already showing, or if the current destination is the one-time offer. Otherwise it
 * opens the rating sheet, the offer screen or the promotion sheet. The two sheets also put an
 * overlay on the status bar when the top visible screen is the 3D anatomy screen, and remove it
 * when a close result arrives.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment
import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The back stack is a state flow, so this keeps collecting until the coroutine is cancelled.
 */
internal suspend fun awaitNavigation(fragment: NavHostFragment, va: BaseMainActivity) {
    fragment.navController.currentBackStack.collect(ActivityFlowCollector(va, 1))
}

internal suspend fun collectMainState(va: BaseMainActivity, fragment: NavHostFragment) {
    with(va.getViewModel()) {
        // Shows the popup of every event the positive-events check sends.
        resultsflow.collect { event -> showPositiveEventPopup(event, fragment, va) }
    }
}

/** Shows the popup an event asks for: the rating screen, the one-time offer or the strength promotion. */
private fun showPositiveEventPopup(event: PositiveEventAction?, navHostFragment: NavHostFragment, activity: BaseMainActivity) {
    // Null events are ignored.
    if (event != null) {
        val entry = navHostFragment.navController.currentBackStackEntry
        val destinationId: Int? = if (entry != null) entry.destination.id else null

        val ratingFragment = activity.supportFragmentManager.findFragmentByTag("tag_rating_fragment")
        val promotionFragment =
            activity.supportFragmentManager.findFragmentByTag("strength_promotion_bottom_sheet_tag")

        // At most one of these popups shows at a time. An event that arrives while a sheet is open
        // or the offer screen is current is dropped, not queued. An empty back stack (null
        // destination) does not block.
        if (ratingFragment == null &&
            (destinationId == null || destinationId != R.id.oneTimeOfferFragment) &&
            promotionFragment == null
        ) {
            when (event) {
                is ShowRatingAction -> {
                    // showNow commits at once, so the tag check above already finds this sheet for
                    // the next event.
                    RatingFragment().showNow(activity.supportFragmentManager, "tag_rating_fragment")

                    val hostFragment = (activity.getBinding().navHostContainer as FragmentContainerView)
                        .getFragment<NavHostFragment>()
                    // The top screen is the last visible child of the nav host's first visible
                    // fragment, two levels down.
                    val visibleFragment =
                        hostFragment.childFragmentManager.fragments.firstOrNull { it.isVisible }
                    val topFragment =
                        visibleFragment?.childFragmentManager?.fragments?.lastOrNull { it.isVisible }

                    (topFragment as? AnatomyFragment)?.setStatusBarOverlay(true)

                    // The listener is tied to the activity's lifecycle. Registering
                    // again under the same key replaces the earlier listener. Closing
                    // the popup takes the 3D screen's status bar overlay off again.
                    activity.supportFragmentManager.setFragmentResultListener(
                        "key_request_close",
                        activity,
                        { _, _ -> (topFragment as? AnatomyFragment)?.setStatusBarOverlay(false) },
                    )
                }

                is ShowOneTimeOfferAction -> {
                    val hostFragment = (activity.getBinding().navHostContainer as FragmentContainerView)
                        .getFragment<NavHostFragment>()
                    // navigate throws IllegalArgumentException when the controller cannot resolve
                    // the destination from where it is. The failure is logged and sent to
                    // Crashlytics instead of crashing the activity.
                    try {
                        val controller = hostFragment.navController
                        val bundle = Bundle()
                        bundle.putBoolean("isFromBanner", false)
                        controller.navigate(R.id.oneTimeOfferFragment, bundle, null)
                    } catch (e: IllegalArgumentException) {
                        activity.getLogger().logMessage(
                            "MainActivity",
                            "Failed to navigate to one time offer cause: $e",
                            null,
                        )
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }

                is ShowStrengthPromotionAction -> {
                    StrengthPromotionSheet()
                        .showNow(activity.supportFragmentManager, "strength_promotion_bottom_sheet_tag")

                    // The same overlay handling as the rating branch, under the same close key.
                    val hostFragment = (activity.getBinding().navHostContainer as FragmentContainerView)
                        .getFragment<NavHostFragment>()
                    val visibleFragment =
                        hostFragment.childFragmentManager.fragments.firstOrNull { it.isVisible }
                    val topFragment =
                        visibleFragment?.childFragmentManager?.fragments?.lastOrNull { it.isVisible }

                    (topFragment as? AnatomyFragment)?.setStatusBarOverlay(true)

                    activity.supportFragmentManager.setFragmentResultListener(
                        "key_request_close",
                        activity,
                        { _, _ -> (topFragment as? AnatomyFragment)?.setStatusBarOverlay(false) },
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

internal suspend fun observeWhenStarted(va: BaseMainActivity, fragment: NavHostFragment) {
    // repeatOnLifecycle starts the collection each time the activity reaches STARTED and cancels
    // it when the activity stops, so no popup is attempted while it is stopped. The call suspends
    // until the lifecycle is destroyed.
    va.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectMainState(va, fragment)
    }
}
