package unnamed

import air.com.musclemotion.App
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

suspend fun BaseMainActivity.pickStartDestination(
    firstLaunch: Boolean,
    skipNetworkCheck: Boolean,
    notEnableAutostart: Boolean,
    nav: NavHostFragment,
) {
    try {
        // Branches are tested in order and the first match wins, so a missing connection takes
        // priority over setup, first launch and login state.
        val navigateAction: () -> Unit = when {
            !connectivityMonitor().isConnected() -> {
                NoConnectionAction(this, 1)
            }

            sessionManager().preferences.isIntermediateSetupPending() -> {
                // Waits at most 15000 ms; a timeout counts the same as a failed resume.
                val isSetupResumed = withTimeoutOrNull(15000L) { resumeIntermediateSetup() } ?: false
                if (sessionManager().isUserLoggedIn() && isSetupResumed) {
                    NavigateAction(this, nav, 0)
                } else {
                    NavigateAction(this, nav, 1)
                }
            }

            firstLaunch -> {
                NavigateAction(this, nav, 2)
            }

            !sessionManager().isUserLoggedIn() -> {
                if (notEnableAutostart) {
                    NavigateAction(this, nav, 3)
                } else {
                    NavigateAction(this, nav, 4)
                }
            }

            skipNetworkCheck -> {
                DefaultAction(18)
            }

            else -> {
                // Waits at most 15000 ms for remote config; a timeout counts as not received.
                val isRCReceived = withTimeoutOrNull(15000L) { awaitRemoteConfig() } ?: false
                val isAutoStartPending = sessionManager().preferences.isAutoStartPending()
                if (isRCReceived) {
                    if (isAutoStartPending) {
                        // Runs right away, while the action is being chosen, before any delay
                        // below.
                        onAutoStart()
                        MultiActionRunnable(14, this, nav)
                    } else {
                        OnboardingFlowCallback(this, nav, notEnableAutostart, 0)
                    }
                } else {
                    OnboardingFlowCallback(this, nav, notEnableAutostart, 1)
                }
            }
        }
        // Preferences are initialized before any chosen action runs.
        if (!sessionManager().preferences.isInitialized()) {
            sessionManager().preferences.initialize()
        }

        // abs keeps the value non-negative even if the clock reads earlier than the recorded
        // start.
        val elapsedTimeAfterStartReceivingRemoteConfigs =
            abs(System.currentTimeMillis() - App.startReceivingRemoteConfigsTime)
        val isCanUseRemoteConfigs = RemoteConfigFlags.isCanUseRemoteConfigs

        appLogger().write(
            "MainActivity",
            "pickStartDestinationFromSplash() -> isRemoteConfigReceivedAndActivated: ${App.isRemoteConfigReceivedAndActivated}, " +
                    "isCanUseRemoteConfigs: $isCanUseRemoteConfigs, " +
                    "elapsedTimeAfterStartReceivingRemoteConfigs: $elapsedTimeAfterStartReceivingRemoteConfigs",
            null
        )

        // Navigates at once when remote configs are unusable, or when they are activated and at
        // least 3000 ms have passed; otherwise waits out the rest, e.g. elapsed 1200 gives an 1800
        // ms delay.
        if (!isCanUseRemoteConfigs || (App.isRemoteConfigReceivedAndActivated && elapsedTimeAfterStartReceivingRemoteConfigs >= 3000L)) {
            navigateAction()
            finishStartDestination(firstLaunch)
        } else {
            // Give the remote configs time to arrive before navigating
            delay(abs(3000L - elapsedTimeAfterStartReceivingRemoteConfigs))
            navigateAction()
            finishStartDestination(firstLaunch)
        }
    } catch (e: Exception) {
        // Any exception is wrapped with its text for Crashlytics, then handed to fromPickError.
        FirebaseCrashlytics.getInstance().recordException(RuntimeException("PickStartDestinationError: $e"))
        fromPickError(e)
    }
}

/**
 * The first launch date is written only on first launch; the picking flag is cleared every time.
 */
private fun BaseMainActivity.finishStartDestination(firstLaunch: Boolean) {
    if (firstLaunch) {
        val session = sessionManager()
        val firstLaunchDate = currentDateString()
        session.logger.log(session.logTag, "Set first launch date: $firstLaunchDate")
        session.preferences.setFirstLaunchDate(firstLaunchDate)
    }

    sessionManager().isPickingStartDestination.value = false
}
