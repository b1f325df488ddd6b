/*
 * Implements email and social login through one shared sequence. It sends the request through
 * authRepository and, on success, hands the returned value to fetchLesson along with an auth type.
 * It then logs whether a non-empty token is now stored and may upload the chosen language. On
 * failure it treats the error as an ApiError and logs it. Both methods return Success(true) or a
 * Failure carrying the same error, so callers never see the server's value.
 */
package unnamed

import air.com.musclemotion.ui.login.LoginFragment

class LoginUseCaseImpl(authRepository: ApiService, sessionStorage: PlayerPreferences, socialLoginRepository: UserProfileUseCases, logger: LogManager, kind: Int) : LoginUseCase, SocialLoginUseCase {
    val authRepository: ApiService
    val logger: LogManager
    val socialLoginRepository: UserProfileUseCases
    val sessionStorage: PlayerPreferences
    override suspend fun loginViaEmail(login: String?, password: String, deviceId: String, socialLoginKey: String?, rememberMe: Boolean): Result<Boolean> {
        // A null login or socialLoginKey is sent as an empty string.
        val loading2 = authRepository.submitReport(login.orEmpty(), password, rememberMe, deviceId, socialLoginKey.orEmpty())
        when (loading2) {
            is Result.Success -> {
                // The token is read after this call, so the next log line shows whether a token
                // existed once it returned.
                authRepository.fetchLesson(loading2.value, "auth_log_pass")
                val accessToken: String? = sessionStorage.getToken()
                // isTokenSaved is false for a null or empty token.
                logger.logMessage("LoginViaEmailUseCaseImpl", "Log in via email | Session saved | isTokenSaved: " + !(accessToken == null || accessToken.length == 0), null)
                // The profile's language is updated only when it was changed on the login screen
                // (LoginFragment.isLanguageChanged) and the user is not in an organization.
                if (LoginFragment.isLanguageChanged && !sessionStorage.isOrganizationUser()) {
                    // Only the fifth argument, the stored language, is non-null.
                    authRepository.uploadSession(null, null, null, null, sessionStorage.getLanguage(), null, null, null, null)
                }
            }
            is Result.Failure -> {
                // The cast throws a ClassCastException for any failure whose error is not an
                // ApiError.
                val error = loading2.error as ApiError
                logger.logMessage(
                    "LoginViaEmailUseCaseImpl",
                    "Log in via email | Request | Failed | error: " + error.javaClass.simpleName +
                        ", serverMessage: " + error.serverMessage + ", exception: " + error.exception,
                    null
                )
            }
        }

        // Success(true) drops the server's value, while the Failure carries the original error
        // object.
        return when (loading2) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(loading2.error)
        }
    }

    override suspend fun proceedSocialLogin(token: HashMap<String, String>, socialLoginKey: String?, sessionData: String?, authType: String?): Result<Boolean> {
        // A null sessionData or socialLoginKey becomes "", while authType goes to fetchLesson
        // unchanged and may be null.
        val loading2 = authRepository.postEvents(token, sessionData.orEmpty(), socialLoginKey.orEmpty())
        when (loading2) {
            is Result.Success -> {
                authRepository.fetchLesson(loading2.value, authType)
                val accessToken: String? = sessionStorage.getToken()
                logger.logMessage("ProceedSocialLoginUseCaseImpl", "Social Login | Session saved | isTokenSaved: " + !(accessToken == null || accessToken.length == 0), null)
                // Follows the same language rule as the email login.
                if (LoginFragment.isLanguageChanged && !sessionStorage.isOrganizationUser()) {
                    authRepository.uploadSession(null, null, null, null, sessionStorage.getLanguage(), null, null, null, null)
                }
            }
            is Result.Failure -> {
                // The cast throws if the error is not an ApiError.
                val error = loading2.error as ApiError
                logger.logMessage(
                    "ProceedSocialLoginUseCaseImpl",
                    "Social Login | Request | Failed | error: " + error.javaClass.simpleName +
                        ", serverMessage: " + error.serverMessage + ", exception: " + error.exception,
                    null
                )
            }
        }

        return when (loading2) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(loading2.error)
        }
    }

    /**
     * Copies the constructor parameters into the fields that both login methods use.
     */
    init {
        when (kind) {
            1 -> {
                this.authRepository = authRepository
                this.sessionStorage = sessionStorage
                this.socialLoginRepository = socialLoginRepository
                this.logger = logger
            }
            else -> {
                this.authRepository = authRepository
                this.sessionStorage = sessionStorage
                this.socialLoginRepository = socialLoginRepository
                this.logger = logger
            }
        }
    }

}
