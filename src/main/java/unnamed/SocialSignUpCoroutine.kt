package unnamed

suspend fun SocialSignUpCoroutine(
    viewModel: SignUpWithEmailViewModel,
    accessToken: String,
    clientId: String,
    deviceId: String,
    sessionId: String,
    languageTag: String,
    isFacebook: Boolean
) {
    val method = if (isFacebook) "Facebook" else "Google"
        val existsResult = viewModel.analytics.executeWithArg(accessToken)

            // If the user already exists, true is emitted and sign-up is skipped. A Success with
            // false continues to sign-up.
            if(existsResult is Success) {
                if (existsResult.data) {
                    viewModel.pageRange.emit(true)
                    return
                }
            } else if (existsResult is Failure) {
                existsResult.e.let { error ->
                    val errorLabel = error::class.java.simpleName
                    val serverMsg = error.getServerMessage()
                    val exception = error.getThrowable()

                    val details = "error: $errorLabel, serverMessage: $serverMsg, exception: $exception"
                    viewModel.repo.logInfo(
                        viewModel.tag,
                        "$method sign up | Check user exists | Failed | $details. Sign up stopped without user notification"
                    )
                }
                // A failed existence check is only logged, and the user sees nothing.
                return
            }


        // The action name and the analytics screen both depend on the provider.
        val params = viewModel.buildSignupParams(
            action = if (isFacebook) "fblogin" else "googlelogin",
            clientId = clientId,
            token = accessToken,
            deviceId = deviceId
        )
        val signupResult = viewModel.navigator.proceedSocialLogin(
            params,
            sessionId,
            languageTag,
            analyticsScreen = if (isFacebook) "auth_fb" else "auth_google"
        )
        if (signupResult is Success) {
            viewModel.trackSignupComplete2(method)
        } else if(signupResult is Failure) {
            signupResult.e.let {
                val errorLabel = it::class.java.simpleName
                val serverMsg = it.getServerMessage()
                val exception = it.getThrowable()

                val details = "error: $errorLabel, serverMessage: $serverMsg, exception: $exception"
                viewModel.repo.logInfo(viewModel.tag, "$method sign up | Failed | $details")

                // Facebook failures with no server message get a Facebook-specific error. All
                // others go through the generic HTTP handler.
                if (!isFacebook || it.getServerMessage() != null) {
                    viewModel.handleHttpError(it)
                } else {
                    viewModel.showFacebookLoginError()
                }
            }
        }
    viewModel.loading.value = signupResult is Success
    return
}
