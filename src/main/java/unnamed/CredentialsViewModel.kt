package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/** The account email shown when the screen is opened for a signed-in user. */
data class AccountEmail(val contactEmail: String)

/**
 * The first step of the password reset: the server mails a code to the email the user enters.
 * A signed-in user (changing the password from the profile) finds the email filled in.
 */
class CredentialsViewModel(
    logger: LogManager,
    private val preferences: PlayerPreferences,
    private val authUseCases: AuthUseCases,
) : BaseRequestViewModel(logger) {

    /** What the screen shows: whether the email was refused, and the signed-in user's email. */
    inner class State {
        val emailError: StateFlow<Boolean> = emailErrorFlow.asStateFlow()
        val sellPointInfo: StateFlow<AccountEmail?> = accountEmailFlow.asStateFlow()
    }

    /** What the screen does once it has shown the refused email. */
    inner class Interactor {
        fun clearError() {
            emailErrorFlow.value = false
        }
    }

    private val emailErrorFlow = MutableStateFlow(false)
    private val accountEmailFlow = MutableStateFlow(preferences.getEmail().takeIf { preferences.isLoggedIn() && it.isNotEmpty() }?.let(::AccountEmail))
    private val codeSentFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val state = State()
    val interactor = Interactor()

    /** The email a reset code was sent to: the screen goes on to the code. */
    val codeSent: SharedFlow<String> = codeSentFlow.asSharedFlow()

    /** Asks the server to mail a reset code to [email]; an unknown email is refused. */
    fun nextStepRequest(email: String) = launchRequest {
        val result = authUseCases.sendResetCode(email)
        if (result is Result.Success) {
            logger.logMessage(getRequestTag(), "Password reset | Code sent", null)
            codeSentFlow.emit(email)
        } else if ((result as Result.Failure).error is NotFoundError) {
            emailErrorFlow.value = true
        } else {
            emitResultWithDefault(result.error)
        }
    }

    override fun getRequestTag(): String = "CredentialsViewModel"
}
