/*
 * Drives the change-password screen. changePassword first checks the three fields locally. It then
 * asks the api about the current password and, only on a true answer, sends the new password
 * together with the stored email. Progress goes out through viewState, which is loading while the
 * request runs, and one-off outcomes go out through viewActionEvent.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

data class ChangePasswordViewState(val isLoading: Boolean = false)

sealed class ChangePasswordViewAction {
    /** The fields failed the screen's checks: the screen marks each wrong one. */
    class ValidateCurrentPassword(
        @JvmField val currentPassword: String,
        @JvmField val newPassword: String,
        @JvmField val confirmPassword: String
    ) : ChangePasswordViewAction()

    object PasswordChanged : ChangePasswordViewAction()
    object ForgotPassword : ChangePasswordViewAction()
}

/**
 * The change-password screen: checks the fields as the screen does, then the current password
 * with the server (users/check_password), then sets the new one (users/password_update).
 */
class ChangePasswordViewModel(
    logger: LogManager,
    private val api: ApiService,
    private val preferences: PlayerPreferences,
    @Suppress("unused") private val savedStateHandle: SavedStateHandle
) : BaseRequestViewModel(logger) {

    override fun getRequestTag(): String = "ChangePasswordViewModel"

    private val state = MutableStateFlow(ChangePasswordViewState())
    val viewState: StateFlow<ChangePasswordViewState> = state.asStateFlow()

    /**
     * Holds one action beyond what collectors take at once; with no collector at all, nothing is
     * replayed, so an action emitted then is lost.
     */
    private val actions = MutableSharedFlow<ChangePasswordViewAction>(extraBufferCapacity = 1)
    val viewActionEvent: SharedFlow<ChangePasswordViewAction> = actions.asSharedFlow()

    fun changePassword(context: Context, currentPassword: String, newPassword: String, confirmPassword: String) {
        // Any failed check stops before a request is made: a current password of "ab" (2
        // characters), or a confirmation that differs from the new password, emits
        // ValidateCurrentPassword with all three values.
        if (currentPassword.length < 3 || !newPassword.hasContent() || newPassword != confirmPassword) {
            actions.tryEmit(ChangePasswordViewAction.ValidateCurrentPassword(currentPassword, newPassword, confirmPassword))
            return
        }
        launchRequest {
            state.value = ChangePasswordViewState(isLoading = true)
            try {
                when (val check = api.fetchFavourites(currentPassword)) {
                    is Failure -> emitResultWithDefault(check.error)
                    is Success -> if (!check.value) {
                        // A Success carrying false means the server rejected the current password,
                        // so the reported message is the resource string rather than an error
                        // object.
                        emitResultWithDefault(null, context.getString(R.string.password_incorrect))
                    } else when (val update = api.updateProfile(preferences.getEmail(), newPassword, null)) {
                        is Failure -> emitResultWithDefault(update.error)
                        is Success -> {
                            logger.logMessage(getRequestTag(), "Change Password | Success", null)
                            Toast.makeText(context, R.string.password_changed, Toast.LENGTH_SHORT).show()
                            actions.emit(ChangePasswordViewAction.PasswordChanged)
                        }
                    }
                }
            } finally {
                // Runs after success, failure or cancellation alike, so the loading flag does not
                // stay on once the request ends.
                state.value = ChangePasswordViewState(isLoading = false)
            }
        }
    }

    fun onForgotPasswordClick() {
        actions.tryEmit(ChangePasswordViewAction.ForgotPassword)
    }
}
