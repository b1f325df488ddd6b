package unnamed

import air.com.musclemotion.ui.login.LoginFragment

/**
 * Both init branches assign the same four fields, whatever kind is.
 */
class LoginUseCaseImpl(authRepository: AuthRepository, sessionStorage: PlayerPreferences, socialLoginRepository: UserProfileUseCases, logger: AppLogger, kind: Int) : LoginUseCase, SocialLoginUseCase {
    val authRepository: AuthRepository
    val logger: AppLogger
    val socialLoginRepository: UserProfileUseCases
    val sessionStorage: PlayerPreferences
    override suspend fun loginViaEmail(login: String?, password: String, deviceId: String, socialLoginKey: String?, rememberMe: Boolean): Result<Boolean> {
        // The session must be saved by fetchLesson before the access code is read, or the log
        // would report no token.
        val loading2 = authRepository.submitReport(login, password, rememberMe, deviceId, socialLoginKey)
        when (loading2) {
            is Result.Success -> {
                authRepository.fetchLesson(loading2.data, "auth_log_pass")
                val accessToken: String? = sessionStorage.getAccessCode()
                // isTokenSaved is false for both a null and an empty access code.
                logger.log("LoginViaEmailUseCaseImpl", "Log in via email | Session saved | isTokenSaved: " + !(accessToken == null || accessToken.length == 0), null)
                // The profile is updated only when LoginFragment.shouldSyncProfile is set and no
                // sync is already running.
                if (LoginFragment.shouldSyncProfile && !sessionStorage.isSyncing()) {
                    val storedDeviceId: String = sessionStorage.getDeviceId()
                    socialLoginRepository.updateProfile(userDeviceId = storedDeviceId, deviceId = deviceId, loginKey = socialLoginKey)
                }
            }
            is Result.Failure -> {
                // If the error is not an ApiError, this cast throws and no Failure is returned.
                val error = loading2.error as ApiError
                logger.log(
                    "LoginViaEmailUseCaseImpl",
                    "Log in via email | Request | Failed | error: " + error.javaClass.simpleName +
                        ", serverMessage: " + error.serverMessage + ", exception: " + error.exception,
                    null
                )
            }
        }

        // The success data is dropped, so callers only see true. A failure error is passed through
        // unchanged.
        return when (loading2) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(loading2.error)
        }
    }

    /**
     * Unlike email login, the fetchLesson tag here comes from authType, not the fixed
     * "auth_log_pass".
     */
    override suspend fun proceedSocialLogin(token: HashMap<String?, String?>, socialLoginKey: String?, sessionData: String?, authType: String?): Result<Boolean> {
        val loading2 = authRepository.fetchFavourites(token, sessionData, socialLoginKey)
        when (loading2) {
            is Result.Success -> {
                authRepository.fetchLesson(loading2.data, authType)
                val accessToken: String? = sessionStorage.getAccessCode()
                logger.log("ProceedSocialLoginUseCaseImpl", "Social Login | Session saved | isTokenSaved: " + !(accessToken == null || accessToken.length == 0), null)
                if (LoginFragment.shouldSyncProfile && !sessionStorage.isSyncing()) {
                    val storedDeviceId: String = sessionStorage.getDeviceId()
                    // sessionData is sent as deviceId here, whereas email login sends the caller's
                    // deviceId.
                    socialLoginRepository.updateProfile(userDeviceId = storedDeviceId, deviceId = sessionData, loginKey = socialLoginKey)
                }
            }
            is Result.Failure -> {
                val error = loading2.error as ApiError
                logger.log(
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
