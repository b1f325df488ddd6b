/*
 * Handles reset-code entry for ResetPasswordViewModel: kind 0 records whether any code has been
 * typed, and any other kind checks the code with the repository and then emits either navigation
 * or an error.
 */
package unnamed

class ResetCodeVerifier(
    private val kind: Int,
    private val owner: ResetPasswordViewModel,
    private val code: String,
) {

    suspend fun run() {
        when (kind) {
            0 -> owner.codeEntered.value = code.isNotEmpty()
            else -> {
                val result = owner.authRepository.checkResetCode(code)
                // A valid code navigates onward, an invalid one emits an error event, and a
                // Failure is passed on; any other result type emits nothing.
                if (result is Success) {
                    val isValid = result.value
                    owner.logger.logMessage(owner.logTag, "Check Reset Code | Success | isResetCodeValid: $isValid", null)
                    if (isValid) {
                        owner.navigationEmitter.emit(ResetCodeAction)
                    } else {
                        owner.errorEmitter.emit(
                            ErrorEvent(
                                AppError(null, "Invalid reset code", null, null, 125),
                            ),
                        )
                    }
                } else if (result is Failure) {
                    owner.emitResultWithDefault(result.error)
                }
            }
        }
    }
}
