package unnamed

import air.com.musclemotion.posture.R
import android.content.Context
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A message a screen shows: a text as it is, or a string resource. */
sealed class DialogMessage {
    abstract fun resolveString(context: Context): String
}

class Value(@JvmField val text: String) : DialogMessage() {
    override fun resolveString(context: Context) = text
}

class StringResource(@JvmField val resId: Int) : DialogMessage() {
    override fun resolveString(context: Context): String = context.getString(resId)
}

/** What the re-enter-password dialog asks of its view model. */
sealed interface ReEnterPasswordAction

/** The dialog closes: asked by the "no" button, answered to the dialog. */
object HideEvent : ReEnterPasswordAction

class TakeInputEvent(@JvmField val password: String) : ReEnterPasswordAction
object RequestPasswordResetEvent : ReEnterPasswordAction

class ShowErrorEvent(@JvmField val message: DialogMessage)

/** The dialog closes and tells the screen below what was picked ("confirm" or "forgot_password"). */
class BackWithResultEvent(@JvmField val clickedType: String)
object PasswordResetFailureEvent

sealed class IntentAction {
    data class Message(val text: String) : IntentAction()
}

/**
 * Before an account is deleted the user enters the password again: it is checked with the server
 * (users/check_password). "Forgot password" mails a reset code to the account's email first.
 */
class ReEnterPasswordViewModel(
    logger: LogManager,
    private val api: ApiService,
    private val preferences: PlayerPreferences
) : BaseRequestViewModel(logger) {

    override fun getRequestTag(): String = "ReEnterPasswordViewModel"

    /** What the dialog's injector hands it (the dialog takes its view model through viewModels()). */
    interface ReEnterPasswordViewModelFactory

    private val actions = Channel<Any>(Channel.BUFFERED)
    val actionFlow: Flow<Any> = actions.receiveAsFlow()

    private val intents = Channel<IntentAction>(Channel.BUFFERED)
    val intentFlow: Flow<IntentAction> = intents.receiveAsFlow()

    fun sendActions(action: ReEnterPasswordAction) {
        when (action) {
            HideEvent -> actions.trySend(HideEvent)
            is TakeInputEvent -> launchCollection { checkPassword(action.password) }
            RequestPasswordResetEvent -> launchCollection { requestPasswordReset() }
        }
    }

    /** The error of the last check, until the password is edited again. */
    var error: DialogMessage? = null
        private set

    fun clearError() {
        error = null
    }

    private suspend fun showError(message: DialogMessage) {
        error = message
        actions.send(ShowErrorEvent(message))
    }

    private suspend fun checkPassword(password: String) {
        if (password.isEmpty()) {
            showError(StringResource(R.string.password_incorrect))
            return
        }
        actions.send(ShowLoadingEvent)
        val result = api.fetchFavourites(password)
        actions.send(HideLoadingEvent)
        when (result) {
            is Success -> if (result.value) actions.send(BackWithResultEvent("confirm")) else showError(StringResource(R.string.password_incorrect))
            is Failure -> {
                logger.logMessage(getRequestTag(), "Check Password | Failed | Cause: ${result.error}", null)
                val message = (result.error as? ApiError)?.serverMessage
                showError(if (message != null) Value(message) else StringResource(R.string.message_error_loading))
            }
        }
    }

    private suspend fun requestPasswordReset() {
        actions.send(ShowLoadingEvent)
        val result = api.fetchMedia(preferences.getEmail())
        actions.send(HideLoadingEvent)
        when (result) {
            is Success -> actions.send(BackWithResultEvent("forgot_password"))
            is Failure -> {
                logger.logMessage(getRequestTag(), "Password Reset | Failed | Cause: ${result.error}", null)
                actions.send(PasswordResetFailureEvent)
            }
        }
    }
}
