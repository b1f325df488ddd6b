package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import air.com.musclemotion.posture.R

class LoginViewModel(
    private val userRepository: LoginUseCaseImpl,
    private val logger: LogManager,
    private val resourceProvider: ResourceProvider,
    private val settings: AuthUseCases,
    private val socialAuthApi: LoginUseCaseImpl,
    private val featureFlags: PlayerPreferences,
    private val postLoginUseCase: ApiService,
    private val checkUserUseCase: UseCaseHolder
) : BaseRepository(logger) {
    private val logTag = "LoginViewModel"
    var isProcessing: Boolean = false
    private val loginResultFlow: MutableResultStateFlow<Boolean> = StateFlowFactory.create(false)

    val loginResultState: StateFlow<Boolean> = loginResultFlow.asStateFlow()

    private val eventFlow = SharedFlowFactory.create(0, 7)

    val events: SharedFlow<SessionOwner> = eventFlow.asSharedFlow()

    suspend fun facebookLogin(hasSession: Boolean, facebookId : String, email : String, name : String, token : String, tokenType : String)
    {
        // Without a session no request is sent; only the shared-instance event is emitted, and the
        // result state is left untouched.
        if (!hasSession)
        {
            eventFlow.emit(SessionOwner.SharedInstance)
            return
        }

        // The login type must exactly match a string that buildLoginParams checks, or the map gets
        // no provider id key.
        val params = buildLoginParams("fblogin", facebookId, email, name)
        val loginResult = socialAuthApi.proceedSocialLogin(params, token, tokenType, "auth_fb")
        if (loginResult is Success) {
            val hasToLogin = loginResult.value as Boolean
            val isNightModeEnabled = featureFlags.isNightMode()

            // The user check runs only when night mode is on.
            if (isNightModeEnabled)
            {
                checkUserUseCase.invokeSuspend()
            }

            postLoginUseCase.fetchUser()
            // The tracking flag is the inverse of night mode, so it is true exactly when the user
            // check was skipped.
            TranslationMissingBannerState.trackLoginComplete("Facebook", !isNightModeEnabled)
        } else if (loginResult is Failure) {
            val error = loginResult.error as ApiResult
            val errorName = error.javaClass.simpleName
            val serverMessage = error.serverMessage()
            val exception = error.exception()
            logger.logInfo(logTag, "Facebook log in | Failed | error: $errorName, serverMessage: $serverMessage, exception: $exception")
            // Failures with a server message take the generic error path. Otherwise a localized
            // Facebook-specific message is shown, unlike Google, which always uses the generic
            // path.
            if (error.serverMessage() != null) {
                emitResultWithDefault(error)
            } else {
                showFacebookLoginError()
            }
        } else
        {
            // Any result other than Success or Failure returns before the result state is written.
            Unreachable.fail()
            return
        }

        // Reached after both success and failure and records whether the login succeeded.
        loginResultFlow.compareAndSetInternal(null, loginResult is Success)
    }

    suspend fun googleLogin(hasSession: Boolean, googleId : String, email : String, name : String, token : String, tokenType : String)
    {
        if (!hasSession)
        {
            eventFlow.emit(SessionOwner.SharedInstance)
            return
        }

        val params = buildLoginParams("googlelogin", googleId, email, name)
        val loginResult = socialAuthApi.proceedSocialLogin(params, token, tokenType, "auth_google")
        if (loginResult is Success) {
            val hasToLogin = loginResult.value as Boolean
            val isNightModeEnabled = featureFlags.isNightMode()

            if (isNightModeEnabled)
            {
                checkUserUseCase.invokeSuspend()
            }

            postLoginUseCase.fetchUser()
            TranslationMissingBannerState.trackLoginComplete("Google", !isNightModeEnabled)
        } else if (loginResult is Failure) {
            val error = loginResult.error as ApiResult
            val errorName = error.javaClass.simpleName
            val serverMessage = error.serverMessage()
            val exception = error.exception()
            logger.logInfo(logTag, "Google log in | Failed | error: $errorName, serverMessage: $serverMessage, exception: $exception")
            emitResultWithDefault(error)
        } else
        {
            Unreachable.fail()
            return
        }

        loginResultFlow.compareAndSetInternal(null, loginResult is Success)
    }

    /**
     * For "googlelogin" the map is origin, google_id, name and email. A type other than the two
     * known ones gets no id key.
     */
    fun buildLoginParams(loginType: String, providerId: String, email: String, name: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["origin"] = "mobile_android"

        if (loginType.equals("googlelogin")) {
            params["google_id"] = providerId
        } else if (loginType.equals("fblogin")) {
            params["facebook_id"] = providerId
        }

        params["name"] = name
        params["email"] = email
        return params
    }

    override fun getRequestTag(): String {
        return logTag
    }

    /**
     * Used only for Facebook failures that carry no server message.
     */
    fun showFacebookLoginError() {
        launchRequest(
            ErrorEvent(AppError(
                message = resourceProvider.getString(R.string.error_login_via_facebook)
            ))
        )
    }
}
