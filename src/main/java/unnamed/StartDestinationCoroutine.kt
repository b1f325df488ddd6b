package unnamed

import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by BaseMainActivity.pickStartDestinationFromSplash: picks the first screen
 * ([pickStartDestination]). A pending deep link skips the network check's later branches; the
 * redesigned app does not start automatically.
 */
class StartDestinationCoroutine(
    private val activity: BaseMainActivity,
    private val isNewUser: Boolean,
    private val isDeepLinkExist: Boolean,
    private val isRedesignApp: Boolean,
    private val navHostFragment: NavHostFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.pickStartDestination(isNewUser, isDeepLinkExist, isRedesignApp, navHostFragment)
    }
}
