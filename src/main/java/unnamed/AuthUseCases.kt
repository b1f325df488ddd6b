package unnamed

/**
 * The account checks of the auth screens over the back end: whether a user has an email, and the
 * code-based password reset. [kind] tells the screens' instances apart.
 */
class AuthUseCases(private val apiService: ApiService, private val logger: LogManager, private val kind: Int) {
    private val tag = "AuthUseCases"

    /** Success(true) when a user with [email] exists, Success(false) when the server knows none. */
    suspend fun checkUserExists(email: String): Result<Boolean> {
        val result = apiService.fetchAccount(email)
        return when {
            result is Result.Success -> Result.Success(true)
            (result as Result.Failure).error is NotFoundError -> Result.Success(false)
            else -> {
                logger.logMessage(tag, "Check user exists | Failed | error: ${result.error}", null)
                result
            }
        }
    }

    /** Asks the server to mail a reset code to [email]. */
    suspend fun sendResetCode(email: String): Result<Unit> = apiService.fetchMedia(email)

    /** Success(true) when [code] is the reset code last sent (to the email asked for). */
    suspend fun checkResetCode(code: String): Result<Boolean> = apiService.fetchNotes(code)
}
