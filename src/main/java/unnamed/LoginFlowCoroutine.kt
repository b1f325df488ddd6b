package unnamed

import air.com.musclemotion.posture.R

internal class LoginFlowCoroutine(
    private val viewModel: MyProfileViewModel,
) {
    suspend operator fun invoke() {
        // The state is set true before the call, and each Success or Failure branch sets it false
        // again.
        val autoRenewState = viewModel.fastSpringAutoRenewState
        autoRenewState.emit(value = true)

        val loginResult = viewModel.authUseCases.executeBookmarkAction()
        val users = viewModel.userRepository
        if (loginResult is Success) {
            val authenticatedUser = loginResult.data as AuthenticatedUser?
            if (authenticatedUser != null) {
                // Sync, session check and billing are signalled before the state is cleared.
                viewModel.syncUseCases.emit(Unit)
                viewModel.sessionManager.verifyAuthenticationState()
                viewModel.managedBillingService.emit(true)
                autoRenewState.emit(value = false)
            } else {
                val message = authenticatedUser?.message
                    ?: users.getString(R.string.something_went_wrong)
                val authError = AppError.AuthenticationError(message = message)
                viewModel.emitEvent(event = ErrorEvent(error = authError))
                autoRenewState.emit(value = false)
            }
        } else if (loginResult is Failure) {
            // A failure reports a fixed fallback message whatever error it carries.
            val throwable = loginResult.error as ApiResult
            val errorMessage = users.getString(R.string.something_went_wrong)
            viewModel.emitResult(
                result = throwable,
                errorMessage = errorMessage,
            )
            autoRenewState.emit(value = false)
        } else {
            // Only Success and Failure are handled; any other result throws.
            throw NoWhenBranchMatchedException()
        }
    }
}
