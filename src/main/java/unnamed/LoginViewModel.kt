package unnamed

import air.com.musclemotion.posture.R
import android.os.Build
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginViewModel(
    private val userRepository: LoginUseCaseImpl,
    logger: LogManager,
    private val resourceProvider: ResourceProvider,
    private val authUseCases: AuthUseCases,
    private val socialAuthApi: LoginUseCaseImpl,
    val settings: PlayerPreferences,
    private val postLoginUseCase: ApiService,
    private val checkUserUseCase: UseCaseHolder
) : BaseRequestViewModel(logger) {
    val logTag = "LoginViewModel"
    var isProcessing: Boolean = false
    private val loginResultFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /** True once a log in succeeded; the screen then leaves for the app. */
    val uiState: StateFlow<Boolean?> = loginResultFlow.asStateFlow()

    /** The loading and error events of the log-in requests. */
    val changeLoadingType: SharedFlow<LoadingEvent> get() = requestEvents

    private val eventFlow = MutableSharedFlow<LoginEvent>(extraBufferCapacity = 7)

    val events: SharedFlow<LoginEvent> = eventFlow.asSharedFlow()

    /**
     * Logs in with [email] and [password]; the app version and the OS version go with them.
     * A refused password reaches the screen as the "incorrect_password" error, any other failure
     * as an error event with the server's message.
     */
    fun loginViaEmail(email: String, password: String, appVersion: String) = launchRequest {
        val loginResult = userRepository.loginViaEmail(email, password, Build.VERSION.RELEASE, appVersion, true)
        if (loginResult is Result.Success) {
            checkUserUseCase.invokeSuspend()
            logger.logMessage(logTag, "Log in via email | Success", null)
            loginResultFlow.value = true
        } else if (loginResult is Result.Failure) {
            val error = loginResult.error as ApiError
            // The server refuses a wrong email or password with 401; the screen shows that under
            // the password field (type "incorrect_password"), any other failure in a dialog.
            if (error is UnauthorizedResult) postEvent(ErrorEvent(AppError(null, resourceProvider.getString(R.string.password_incorrect), error.exception, "incorrect_password", 0)))
            else emitResultWithDefault(error, resourceProvider.getString(R.string.something_went_wrong))
        }
    }

    /** Checks whether the social account's [email] has a user, then logs in with Google (a [token]) or Facebook. */
    suspend fun socialLoginCheck(email: String, firstName: String?, lastName: String? = null, token: String? = null, appVersion: String, eventSource: String) {
        val name = listOfNotNull(firstName, lastName).joinToString(" ").trim()
        val exists = authUseCases.checkUserExists(email)
        if (exists is Result.Failure) {
            emitResultWithDefault(exists.error, resourceProvider.getString(R.string.something_went_wrong))
            return
        }
        val hasSession = (exists as Result.Success).value
        if (token != null) {
            googleLogin(hasSession, token, email, name, appVersion, eventSource)
        } else {
            facebookLogin(hasSession, email, email, name, appVersion, eventSource)
        }
    }

    suspend fun facebookLogin(hasSession: Boolean, facebookId : String, email : String, name : String, token : String, tokenType : String)
    {
        // Without a session no request is sent; only the shared-instance event is emitted, and the
        // result state is left untouched.
        if (!hasSession)
        {
            eventFlow.emit(LoginEvent.SharedInstance)
            return
        }

        // The login type must exactly match a string that buildLoginParams checks, or the map gets
        // no provider id key.
        val params = buildLoginParams("fblogin", facebookId, email, name)
        val loginResult = socialAuthApi.proceedSocialLogin(params, token, tokenType, "auth_fb")
        if (loginResult is Success) {
            val hasToLogin = loginResult.value
            val isNightModeEnabled = settings.isRedesignApp()

            // The user check runs only when the redesigned app is enabled.
            if (isNightModeEnabled)
            {
                checkUserUseCase.invokeSuspend()
            }

            postLoginUseCase.fetchUser()
            // The tracking flag is the inverse of the redesign flag, so it is true exactly when
            // the user check was skipped.
            MixpanelEvents.trackLoginComplete("Facebook", !isNightModeEnabled)
        } else if (loginResult is Failure) {
            val error = loginResult.error as ApiError
            val errorName = error.javaClass.simpleName
            val serverMessage = error.serverMessage
            val exception = error.exception
            logger.logInfo(logTag, "Facebook log in | Failed | error: $errorName, serverMessage: $serverMessage, exception: $exception")
            // Failures with a server message take the generic error path. Otherwise a localized
            // Facebook-specific message is shown, unlike Google, which always uses the generic
            // path.
            if (error.serverMessage != null) {
                emitResultWithDefault(error)
            } else {
                showFacebookLoginError()
            }
        }

        // Reached after both success and failure and records whether the login succeeded.
        loginResultFlow.value = loginResult is Success
    }

    suspend fun googleLogin(hasSession: Boolean, googleId : String, email : String, name : String, token : String, tokenType : String)
    {
        if (!hasSession)
        {
            eventFlow.emit(LoginEvent.SharedInstance)
            return
        }

        val params = buildLoginParams("googlelogin", googleId, email, name)
        val loginResult = socialAuthApi.proceedSocialLogin(params, token, tokenType, "auth_google")
        if (loginResult is Success) {
            val hasToLogin = loginResult.value
            val isNightModeEnabled = settings.isRedesignApp()

            if (isNightModeEnabled)
            {
                checkUserUseCase.invokeSuspend()
            }

            postLoginUseCase.fetchUser()
            MixpanelEvents.trackLoginComplete("Google", !isNightModeEnabled)
        } else if (loginResult is Failure) {
            val error = loginResult.error as ApiError
            val errorName = error.javaClass.simpleName
            val serverMessage = error.serverMessage
            val exception = error.exception
            logger.logInfo(logTag, "Google log in | Failed | error: $errorName, serverMessage: $serverMessage, exception: $exception")
            emitResultWithDefault(error)
        }

        loginResultFlow.value = loginResult is Success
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
            ErrorEvent(AppError(null, resourceProvider.getString(R.string.error_login_via_facebook), null, null, 125))
        )
    }
}
