package unnamed

import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The activity's navigation jobs, launched in its lifecycle scope from onCreate: kind 1 logs
 * every change of the back stack ([awaitNavigation]); kind 2 shows the popups the view model asks
 * for while the activity is started ([observeWhenStarted]).
 */
class NavigationCoroutine private constructor(
    private val activity: BaseMainActivity,
    private val fragment: NavHostFragment,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: NavHostFragment, activity: BaseMainActivity, completion: Continuation<*>?) :
        this(activity, fragment, 1)

    constructor(activity: BaseMainActivity, fragment: NavHostFragment, completion: Continuation<*>?, kind: Int) :
        this(activity, fragment, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            awaitNavigation(fragment, activity)
        } else {
            observeWhenStarted(activity, fragment)
        }
    }
}
