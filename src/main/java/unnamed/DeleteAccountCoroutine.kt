package unnamed

import air.com.musclemotion.data.remote.response.auth.DeleteAccountResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The profile's "confirm" after the password was entered again (ProfileFragmentCallbacks): deletes
 * the account on the server; a deleted account's session is forgotten and the profile is left.
 */
internal class DeleteAccountCoroutine(
    private val viewModel: MyProfileViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is set true before the call, and each Success or Failure branch sets it false
        // again.
        val autoRenewState = viewModel.loadingFlow
        autoRenewState.emit(value = true)

        val users = viewModel.userRepository
        val loginResult = users.deleteAccount()
        if (loginResult is Success<*>) {
            val deletedAccount = loginResult.value as DeleteAccountResponse?
            if (deletedAccount != null) {
                // The session is forgotten before the profile is left.
                users.clearCache()
                viewModel.navigationEvents.emit(0)
                autoRenewState.emit(value = false)
            } else {
                viewModel.handleError(null)
                autoRenewState.emit(value = false)
            }
        } else if (loginResult is Failure) {
            // A failure reports a fixed fallback message whatever error it carries.
            viewModel.handleError(loginResult.error)
            autoRenewState.emit(value = false)
        }
    }
}
