package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/** True while the new password is being sent. */
val RestorePasswordViewModel.progressVisible: Flow<Boolean>
    get() = requestEvents.filter { it !is ErrorEvent }.map { it is EmptyOptions }

/** The message of a failed request. */
val RestorePasswordViewModel.errorMessage: Flow<String?>
    get() = requestEvents.filterIsInstance<ErrorEvent>().map { it.error.message }

/**
 * Sets [password] as the new password of [RestorePasswordViewModel.email] with the checked reset
 * code. On success [RestorePasswordViewModel.countdown] tells the screen to go back to log in.
 */
fun RestorePasswordViewModel.clickNext(password: String) = launchRequest {
    val result = repository.updateProfile(email, password, verificationCode)
    if (result is Result.Success) {
        logger.logMessage(tag, "Restore password | Success", null)
        seconds.emit(Unit)
    } else {
        emitResultWithDefault((result as Result.Failure).error)
    }
}

/** The password was not accepted on the screen: nothing is sent. */
fun RestorePasswordViewModel.confirmButtonEnable() {
    logger.logMessage(tag, "Restore password | Passwords not valid", null)
}
