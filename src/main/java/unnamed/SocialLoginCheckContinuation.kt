/*
 * Two LoginViewModel extensions check whether an email already has an account before they continue
 * a Facebook or Google sign-in. Each one logs a start entry and suspends on
 * checkUserExistsUseCase. On Success it passes the returned flag as isEnrolled, along with the
 * same credentials, to facebookLogin or googleLogin. On Failure it only logs the error's class
 * name, server description and throwable, so the sign-in ends there with nothing shown to the
 * user.
 */
package unnamed

/**
 * Checks whether a user with [email] exists, then continues the Facebook log in.
 */
suspend fun LoginViewModel.checkFacebookUser(
    email: String,
    displayName: String,
    fbToken: String,
    appVersion: String,
    osVersion: String
) {

    enhancedCrashlytics.logInfo(
        logTag,
        "Facebook log in | Check user exists | Start | email: $email"
    )

    when (val result = checkUserExistsUseCase(email)) {
        is Success -> {
            // result.data is forwarded unchanged as isEnrolled.
            val isEnrolled = result.data

            facebookLogin(
                isEnrolled = isEnrolled,
                displayName = displayName,
                emailValue = email,
                fbToken = fbToken,
                appVersion = appVersion,
                osVersion = osVersion
            )
        }

        is Failure -> {
            // simpleName gives the unqualified class name of the error object, which keeps the log
            // line short.
            val error = result.error.javaClass.simpleName
            val serverMsg = result.error.description
            val exception = result.error.throwable

            enhancedCrashlytics.logInfo(
                logTag,
                "Facebook log in | Check user exists | Failed | " +
                        "error: $error, " +
                        "serverMessage: $serverMsg, " +
                        "exception: $exception. " +
                        "Log in stopped without user notification"
            )
        }
    }
}


/**
 * Checks whether a user with [email] exists, then continues the Google log in.
 */
suspend fun LoginViewModel.checkGoogleUser(
    email: String,
    displayName: String,
    idToken: String,
    appVersion: String,
    osVersion: String
) {

    // Despite its name, this value is true when displayName is empty, which matches the
    // isNameEmpty label in the log.
    val isDisplayNameNameNotNull = displayName.isEmpty()
    // Only the token's length is logged, never the token itself.
    val idTokenSizeValue = idToken.length


    enhancedCrashlytics.logInfo(
        logTag,
        "Google log in | Check user exists | Start | email: $email, " +
                "isNameEmpty: $isDisplayNameNameNotNull, " +
                "idTokenLength: $idTokenSizeValue, " +
                "appVersion: $appVersion, " +
                "osVersion: $osVersion"
    )

    when (val result = checkUserExistsUseCase(email)) {

        is Success -> {
            val isEnrolled = result.data
            googleLogin(
                isEnrolled = isEnrolled,
                idToken = idToken,
                emailValue = email,
                displayName = displayName,
                appVersion = appVersion,
                osVersion = osVersion
            )
        }

        is Failure -> {
            // The Google branch logs the same three failure details as the Facebook branch and
            // continues no further.
            val error = result.error.javaClass.simpleName
            val serverMsg = result.error.description
            val exception = result.error.throwable

            enhancedCrashlytics.logInfo(
                logTag,
                "Google log in | Check user exists | Failed | " +
                        "error: $error, " +
                        "serverMessage: $serverMsg, " +
                        "exception: $exception. " +
                        "Log in stopped without user notification"
            )
        }
    }
}
