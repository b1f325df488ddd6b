package unnamed

import air.com.musclemotion.App
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.LocalDate
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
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
            !getConnectivityUtil().isInternetAvailable2() -> {
                NoConnectionAction(this, 1)
            }

            // A sign-up whose onboarding questionnaire was left before its end.
            getViewModel().authRepository.isOnboardingInterrupted() -> {
                // Waits at most 15000 ms; a timeout counts the same as a failed resume.
                val isSetupResumed = withTimeoutOrNull(15000L) { getViewModel().resumeIntermediateSetup() } ?: false
                if (getViewModel().authRepository.isLoggedIn() && isSetupResumed) {
                    NavigateAction(this, nav, 0)
                } else {
                    NavigateAction(this, nav, 1)
                }
            }

            firstLaunch -> {
                NavigateAction(this, nav, 2)
            }

            !getViewModel().authRepository.isLoggedIn() -> {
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
                // A signed-in user who went through the onboarding starts on the main tabs.
                val isAutoStartPending = getViewModel().authRepository.isOnboardingCompleted()
                if (isRCReceived) {
                    if (isAutoStartPending) {
                        // Runs right away, while the action is being chosen, before any delay
                        // below.
                        onAutoStart()
                        val openTabs: () -> Unit = { navigateToTabsIfNeeded(nav) }
                        openTabs
                    } else {
                        OnboardingFlowCallback(this, nav, notEnableAutostart, 0)
                    }
                } else {
                    OnboardingFlowCallback(this, nav, notEnableAutostart, 1)
                }
            }
        }
        // Preferences are initialized before any chosen action runs: from now on the app runs as
        // the redesigned app.
        if (!getViewModel().authRepository.isRedesignApp()) {
            getViewModel().authRepository.enableRedesignApp()
        }

        // abs keeps the value non-negative even if the clock reads earlier than the recorded
        // start.
        val elapsedTimeAfterStartReceivingRemoteConfigs =
            abs(System.currentTimeMillis() - App.startReceivingRemoteConfigsTime)
        // Remote configs are fetched only in the strength and posture app (App.onCreate).
        val isCanUseRemoteConfigs = FeatureFlags.strengthAndPostureEnabled

        getLogger().logMessage(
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
            delay((3000L - elapsedTimeAfterStartReceivingRemoteConfigs).coerceAtLeast(0L))
            navigateAction()
            finishStartDestination(firstLaunch)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Any other exception is wrapped with its text for Crashlytics, then handed to fromPickError.
        FirebaseCrashlytics.getInstance().recordException(RuntimeException("PickStartDestinationError: $e"))
        showExceptionDialog(e)
    }
}

/**
 * The first launch date is written only on first launch; the picking flag is cleared every time.
 */
private fun BaseMainActivity.finishStartDestination(firstLaunch: Boolean) {
    if (firstLaunch) {
        val session = getViewModel()
        val firstLaunchDate = LocalDate.now().toString()
        session.activityLogger.logMessage("ActivityViewModel", "Set first launch date: $firstLaunchDate", null)
        session.authRepository.setFirstLaunchDate(firstLaunchDate)
    }

    // The splash screen, kept while the first screen was picked, may now go.
    getViewModel().isSplashVisible.value = false
}

/**
 * Suspends until App has received and activated the remote config of this launch.
 */
private suspend fun awaitRemoteConfig(): Boolean {
    while (!App.isRemoteConfigReceivedAndActivated) {
        delay(100L)
    }
    return true
}

/**
 * The main tabs are next: the content they show starts loading now.
 */
private fun BaseMainActivity.onAutoStart() {
    requestDataRefresh()
}
