/*
 * Runs two account actions and reports the results through the given context's and view model's
 * flows and channels. changePassword calls the repository and emits true or false on
 * passwordChanged, adding an error result on failure. updateProfile sets a new avatar. For a local
 * user it only updates preferences and refreshes state. For other users it calls the user service
 * and, on success, also records tracking and analytics.
 */
package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ProfileUpdateCoroutine2 {

    // Changes the password and publishes whether it succeeded
    suspend fun changePassword(service: ChangePasswordContext, newPassword: String, confirmNewPassword: String) {
        when (val result = service.repository.changePassword(newPassword, confirmNewPassword)) {

            is Success -> {
                service.logger.logInfo(service.tag, "Change Password | Success")
                service.passwordChanged.emit(true)
            }

            is Failure -> {
                val cause = result.cause
                service.logger.logDebug(service.tag, "Change Password | Failed | cause: $cause")
                service.passwordChanged.emit(false)
                // The failure branch emits false first, then the error. No fallback message is
                // passed, unlike the updateProfile failure branch.
                service.emitResultWithDefault(cause)
            }
        }
    }

    // Saves the new avatar and refreshes the user data, locally or through the server
    suspend fun updateProfile(
        viewModel: ProfileAndSettingsViewModel,
        avatarUrl: String,
    ) {
        // Local users skip the server, so no avatar-change tracking or profile analytics runs on
        // this path.
        if (viewModel.preferences.isLocalUser()) {
            viewModel.preferences.avatarUrl = avatarUrl
            viewModel.repository.refreshUser()
            viewModel.repository.refreshSettings()
            viewModel.events.send(ProfileUpdated)
            val image = AvatarImage.from(avatarUrl)
            // Only the image refresh is switched to the main dispatcher. The steps before it run
            // on the caller's context.
            withContext(Dispatchers.Main) { image.refresh() }
            return
        }

        when (val result = viewModel.userService.updateUser(avatarUrl = avatarUrl)) {

            is Success -> {
                val user = result.data
                // Same refresh and event order as the local path, followed by avatar tracking
                // tagged with the settings source.
                viewModel.repository.refreshUser()
                viewModel.repository.refreshSettings()
                viewModel.events.send(ProfileUpdated)
                trackAvatarChange(avatarUrl, UpdateSource.SETTINGS)
                val name = user.name ?: viewModel.preferences.getUserName()

                // Profile update event, sent without properties
                val properties = JSONObject()
                try {
                    AnalyticsFlags.enabled
                } catch (e: Exception) {
                    App.instance?.let {
                        logException("trackProfileUpdate() -> error: ", e, it.errorLogger(), "MixpanelAnalyticsEvents", null)
                    }
                }
                // Skipped when App.instance or its analytics is null. A flush call follows the
                // track call.
                App.instance?.analytics()?.track(properties, "Profile Update")
                App.instance?.analytics()?.flush()
                viewModel.logger.logDebug(viewModel.tag, "User data has been successfully updated. New data -> $user")
            }

            is Failure -> {
                val cause = result.cause
                // The localized fallback text is passed to emitResultWithDefault together with the
                // cause.
                val message = viewModel.resources.getString(R.string.something_went_wrong)
                viewModel.emitResultWithDefault(cause, message)
                viewModel.logger.logDebug(viewModel.tag, "User data has not been updated. Cause: $cause")
            }
        }
    }
}
