/*
 * Runs a Google or Facebook sign-up in two network steps. It first asks whether the account
 * exists; an existing account emits true on the view model's events and stops there. A failed
 * check is only logged and ends the flow. Otherwise it builds provider-specific parameters, calls
 * proceedSocialLogin, and either tracks completion or logs the failure and reports an error.
 */
package unnamed

/**
 * Signs up with a Google or Facebook account: [accessToken] is its email, [clientId] its id with
 * the provider, [deviceId] the user's name, [sessionId] the app version and [languageTag] the OS
 * version sent with it.
 */
suspend fun SocialSignUpCoroutine(
    viewModel: SignUpWithEmailViewModel,
    accessToken: String,
    clientId: String,
    deviceId: String,
    sessionId: String,
    languageTag: String,
    isFacebook: Boolean
) {
    // Provider label used in every log line and in the completion tracking call.
    val method = if (isFacebook) "Facebook" else "Google"
        val existsResult = viewModel.analytics.checkUserExists(accessToken)

            if(existsResult is Success) {
                if (existsResult.value) {
                    // An existing account skips sign-up, and returning here leaves the loading
                    // flag untouched.
                    viewModel.events.emit(true)
                    return
                }
            } else if (existsResult is Failure) {
                (existsResult.error as ApiError).let { error ->
                    val errorLabel = error::class.java.simpleName
                    val serverMsg = error.serverMessage
                    val exception = error.exception

                    val details = "error: $errorLabel, serverMessage: $serverMsg, exception: $exception"
                    viewModel.repo.logInfo(
                        viewModel.tag,
                        "$method sign up | Check user exists | Failed | $details. Sign up stopped without user notification"
                    )
                }
                return
            }


        // The login type here and the auth tag below both follow isFacebook; for example, Facebook
        // sends fblogin and auth_fb.
        val params = SignUpWithEmailViewModel.buildSignupParams(
            viewModel,
            if (isFacebook) "fblogin" else "googlelogin",
            clientId,
            accessToken,
            deviceId
        )
        val signupResult = viewModel.navigator.proceedSocialLogin(
            params,
            sessionId,
            languageTag,
            if (isFacebook) "auth_fb" else "auth_google"
        )
        if (signupResult is Success) {
            SignUpWithEmailViewModel.trackSignupComplete(viewModel, method)
        } else if(signupResult is Failure) {
            (signupResult.error as ApiError).let {
                val errorLabel = it::class.java.simpleName
                val serverMsg = it.serverMessage
                val exception = it.exception

                val details = "error: $errorLabel, serverMessage: $serverMsg, exception: $exception"
                viewModel.repo.logInfo(viewModel.tag, "$method sign up | Failed | $details")

                // Google failures always go through emitResultWithDefault. A Facebook failure does
                // so only when the server sent a message; otherwise the generic Facebook error is
                // shown.
                if (!isFacebook || it.serverMessage != null) {
                    viewModel.emitResultWithDefault(it)
                } else {
                    viewModel.showFacebookLoginError()
                }
            }
        }
    // Reached only after the sign-up call: loading ends true on success and false otherwise.
    viewModel.loading.value = signupResult is Success
    return
}
