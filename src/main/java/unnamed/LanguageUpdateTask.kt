package unnamed

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Keeps the app's language (the device's, or en when the app does not offer it) in the session
 * and, for a signed-in user, on the server, with the OS release and the app's version. Launched
 * from BaseMainActivity.onCreate in the view model's scope.
 */
class LanguageUpdateTask(
    private val viewModel: MainViewModel,
    private val language: String,
    private val versionName: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): Any? {
        val settings = viewModel.authRepository
        // In guest mode (no session token) the language is neither stored locally nor sent to the
        // server.
        if (settings.getToken() != null) {
            viewModel.activityLogger.logMessage(viewModel.getRequestTag(), "updateLanguage() -> language: " + language, null)
            settings.setLanguage(language)
            // The server copy is updated only when signed in, together with the OS release and the
            // app version.
            if (viewModel.isLoggedIn()) {
                viewModel.profileRemoteService.updateProfile(
                    language = language,
                    deviceOSVersion = Build.VERSION.RELEASE,
                    appVersion = versionName
                )
            }
        }
        return Unit
    }
}
