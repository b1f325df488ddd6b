/*
 * Refreshes the auth token and reconciles local user state with the result. Cached premium,
 * fullscreen, session and subscription values are read before the refresh, so they can be compared
 * with values read after the profile update. On success, a premium change or a different session
 * id triggers a full user reset and analytics re-identification, and the Sentry user is set. On
 * failure, the onboarding session is cleared and its recording stopped. Either way the outcome is
 * published and the optional callback is told whether a subscription change was detected.
 */
package unnamed

import air.com.musclemotion.App

class ProfileTokenValidator(
    private val viewModel: MainViewModel,
    private val onResult: ((Boolean) -> Unit)?,
) {

    suspend fun validate() {
        val cache = viewModel.preferences

        val wasPremium = cache.isPremium()
        val wasFullscreen = cache.isFullscreen()
        val profileBefore = cache.getCurrentSession()
        val onboardingBefore = cache.getSubscription()

        val refresh = viewModel.authRepository.refreshToken()
        // Stays false on failure, so the callback then reports no subscription change.
        var subscriptionGranted = false
        when (refresh) {
            is Success -> {
                val profile = refresh.value.serverSession
                if (profile != null) {
                    viewModel.updateUserProfileOnVersionChange(profile, refresh.value.version)
                }
                viewModel.profileRepository.updateProfile()

                val refreshedCache = viewModel.preferences
                val profileAfter = refreshedCache.getCurrentSession()
                val onboardingAfter = refreshedCache.getSubscription()
                val isPremium = refreshedCache.isPremium()
                val isFullscreen = refreshedCache.isFullscreen()

                viewModel.logger.log(
                    viewModel.tag,
                    "Validate token | Success | userProfileBeforeUpdate: $profileBefore \n userProfileAfterUpdate: $profileAfter \n " +
                            "onboardingDataBeforeUpdate: $onboardingBefore \n onboardingDataAfterUpdate: $onboardingAfter",
                )

                // Example: wasPremium false, isPremium true and both fullscreen flags false gives
                // true. If either fullscreen flag is true the result is false, and losing premium
                // counts as a change as well.
                subscriptionGranted = wasPremium != isPremium && !wasFullscreen && !isFullscreen
                if (subscriptionGranted || profileBefore.id != profileAfter.id) {
                    viewModel.resetUserState()
                    viewModel.onboardingRepo.resetSession()
                    viewModel.onboardingRepo.clearSession()
                    App.instance?.mixpanelManager?.identifyUser()
                    App.instance?.mixpanelManager?.updateUserProperties()
                    viewModel.refreshSubscriptionState()
                }

                val userCache = viewModel.preferences
                // Analytics identity is sent again when the subscription data changed, even if the
                // reset branch already did so.
                if (onboardingBefore != onboardingAfter) {
                    App.instance?.mixpanelManager?.identifyUser()
                    App.instance?.mixpanelManager?.updateUserProperties()
                }
                val user = io.sentry.protocol.User()
                user.id = userCache.getUserId()
                user.username = userCache.getUserName()
                io.sentry.Sentry.setUser(user)
            }

            is Failure -> {
                viewModel.logger.log(
                    viewModel.tag,
                    "Validate token | Failed | cause: ${refresh.value}",
                )
                viewModel.onboardingRepo.clearSession()
                viewModel.onboardingRepo.stopSessionRecording()
            }
        }

        // Published only after all success or failure handling; true exactly when the refresh
        // succeeded.
        viewModel.tokenValidation.publish(refresh is Success)
        onResult?.invoke(subscriptionGranted)
    }
}
