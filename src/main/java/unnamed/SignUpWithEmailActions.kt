package unnamed

import air.com.musclemotion.posture.R
import android.os.Build

/**
 * An existing email stops sign-up and offers the login dialog instead; no account is created.
 */
suspend fun SignUpWithEmailViewModel.signUpWithEmail(email: String, name: String, password: String, platform: String) {
    val userExistsResult = analytics.checkUserExists(email)
    // A result that is neither success nor failure does nothing.
    if (userExistsResult is Result.Success) {
        if (userExistsResult.value) {
            repo.logInfo(tag, "Sign Up | Stopped | user already exists, show log in dialog")
            events.emit(true)
        } else {
            val osVersion = Build.VERSION.RELEASE
            when (val signUpResult = navigator.authRepository.registerUser(email, name, password, validator.getLanguage(), osVersion, platform)) {
                is Result.Success -> {
                    // The new account's session is kept, as after a log in.
                    navigator.authRepository.fetchLesson(signUpResult.value, "auth_log_pass")
                    loading.value = true
                    SignUpWithEmailViewModel.trackSignupComplete(this, "Email")
                    repo.logInfo(tag, "Sign Up | Success")
                }

                is Result.Failure -> {
                    val error = signUpResult.error as ApiError
                    val message = resources.getString(R.string.something_went_wrong)
                    emitResultWithDefault(error, message)
                    repo.logInfo(
                        tag,
                        "Sign Up | Failed | error: ${error.javaClass.simpleName}, serverMessage: ${error.serverMessage}, exception: ${error.exception}"
                    )
                }
            }
        }
    } else if (userExistsResult is Result.Failure) {
        // A failed existence check shows the generic error and skips sign-up.
        val error = userExistsResult.error as ApiError
        val message = resources.getString(R.string.something_went_wrong)
        emitResultWithDefault(error, message)
        repo.logInfo(
            tag,
            "Sign Up | Check user exists | Failed | error: ${error.javaClass.simpleName}, serverMessage: ${error.serverMessage}, exception: ${error.exception}. Sign up stopped without user notification"
        )
    }
}

/** The app's settings (the stored language). */
val SignUpWithEmailViewModel.settings: PlayerPreferences get() = validator

/** The loading and error events of the sign-up requests. */
val SignUpWithEmailViewModel.authEvents get() = requestEvents

/** True when the email already has an account: the screen offers to log in. */
val SignUpWithEmailViewModel.errorEvents get() = eventStream

/** The texts of the screen; null keeps the screen's own texts. */
val SignUpWithEmailViewModel.successEvents get() = resultState

/** True once the account is made: the screen goes on to the onboarding. */
val SignUpWithEmailViewModel.googleEvents get() = loadingState

/**
 * The sign-up texts may come from the remote configuration; without one the screen keeps its own
 * texts.
 */
fun SignUpWithEmailViewModel.loadSignUpScreenData() {
    repo.logMessage(tag, "loadSignUpScreenData() -> signUpScreenData is NULL", null)
}
