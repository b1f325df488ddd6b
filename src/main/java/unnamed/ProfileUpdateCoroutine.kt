/*
 * Saves edited profile data through configProvider.updateUserProfile. It needs both the default
 * data in uiState and the edited data in selectedPlanState; if either is null, it only logs and
 * returns. While the request runs, fastSpringAutoRenewState is true. A changed currency triggers
 * refresh events, a tracker reload and an analytics event. Whatever the outcome, it ends by
 * launching refreshProfile.
 */
package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import android.os.Build
import org.json.JSONObject

internal suspend fun MyProfileViewModel.saveProfileChanges(origin: String) {
    val defaultData = uiState
    if (defaultData == null) {
        savedState.logInfo(tag, "User data has not been updated. New default data -> $defaultData")
        return
    }
    val userData = selectedPlanState.value
    if (userData == null) {
        savedState.logInfo(tag, "User data has not been updated. New user data -> ${selectedPlanState.value}")
        return
    }
    // Set only after both early returns, and reset to false at the end.
    fastSpringAutoRenewState.value = true

    val currentDefault = uiState
    val currentUser = selectedPlanState.value
    // For example, default currency "USD" and edited "EUR" gives true; a null on either side gives
    // false.
    val currencyChanged = currentDefault != null && currentUser != null &&
        currentDefault.currency != currentUser.currency
    // The email is only sent when it differs from the default data
    val changedEmail: String? = if (userData.email == defaultData.email) {
        null
    } else {
        userData.email
    }
    if (currencyChanged) {
        // Emitted before the request is sent, so listeners hear about a currency change even if
        // the update later fails.
        refreshEvents.emit(Unit)
    }
    val result = configProvider.updateUserProfile(
        userData.name ?: "",
        userData.age,
        userData.gender ?: "",
        userData.country ?: "",
        changedEmail,
        currency = userData.currency,
        deviceModelInfo = Build.VERSION.RELEASE,
        origin = origin
    )
    when (result) {
        is Status.Success -> {
            // A success without a currency change does nothing here apart from the profile refresh
            // that follows.
            if (currencyChanged) {
                tracker.clearCache()
                tracker.reload()
                refreshEventsFlow.emit(true)
                // The "Profile Update" event is sent with this empty property object; an exception
                // while reading FeatureFlags.isEnabled is only logged and does not stop the
                // tracking.
                val jsonObject = JSONObject()
                try {
                    val enabled = FeatureFlags.isEnabled
                } catch (e: Exception) {
                    val app = App.instance
                    if (app != null) {
                        logError("trackProfileUpdate() -> error: ", e, app.logger, "MixpanelAnalyticsEvents", null)
                    }
                }
                App.instance?.getMixpanelManager()?.track(jsonObject, "Profile Update")
                App.instance?.getMixpanelManager()?.flush()
                savedState.logInfo(tag, "User data has been successfully updated. New data -> $userData")
            }
        }
        is Status.Error -> {
            handleError(result.error, userRepository.getString(R.string.something_went_wrong))
            savedState.logInfo(tag, "User data has not been updated. New user data -> $userData")
        }
        else -> throw NoWhenBranchMatchedException()
    }
    // Runs after both success and error, so the profile is reloaded either way.
    launchInScope { refreshProfile() }
    fastSpringAutoRenewState.value = false
}
