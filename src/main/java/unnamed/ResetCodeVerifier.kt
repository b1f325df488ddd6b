package unnamed

class ResetCodeVerifier(
    private val kind: Int,
    private val owner: ResetPasswordViewModel,
    private val code: String,
) {

    suspend fun run() {
        when (kind) {
            // Kind 0 only tracks whether any code has been typed, without checking its format.
            0 -> owner.codeEntered.value = code.isNotEmpty()
            else -> {
                val result = owner.authRepository.fetchNotes(code)
                if (result is Success) {
                    // The cast throws if the success payload is not a Boolean.
                    val isValid = result.data as Boolean
                    owner.logger.log(owner.logTag, "Check Reset Code | Success | isResetCodeValid: $isValid")
                    if (isValid) {
                        owner.navigationEmitter.emit(ResetCodeAction)
                    } else {
                        owner.errorEmitter.emit(
                            ErrorEvent(
                                ErrorDetails(
                                    message = "Invalid reset code",
                                ),
                            ),
                        )
                    }
                } else if (result is Failure) {
                    owner.emitResultWithDefault(result.error)
                } else {
                    // Reached only by a result that is neither Success nor Failure.
                    Logger2.unreachable()
                }
            }
        }
    }
}
