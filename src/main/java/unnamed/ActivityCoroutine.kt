package unnamed

import air.com.musclemotion.posture.R
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Kind 10: a link from the Branch referral session (its "\$deeplink_path" or, for a plain app
 * link, "+non_branch_link") is routed like the intent's link. Params without either carry no
 * link. A start with a link waits on the splash for this answer (the splash route's DefaultAction):
 * the first screen opens now, the tabs with the link's screen over them (welcome when the link
 * can't be handled). A failed session (null params) ends the wait the same way.
 */
class ActivityCoroutine(
    private val activity: BaseMainActivity,
    private val params: JSONObject?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val link = params?.optString("\$deeplink_path")?.takeUnless { it.isEmpty() }
            ?: params?.optString("+non_branch_link")?.takeUnless { it.isEmpty() }
        activity.getLogger().logMessage("MainActivity", "handleDeepLinkParams() -> link: $link", null)
        val canHandle = activity.canHandleDeepLink()
        if (link != null && canHandle) {
            activity.routeDeepLink(Uri.parse(link))
        }
        if (activity.hasDeepLink() && activity.getNavController().currentDestination?.id == R.id.SplashFragment) {
            BaseMainActivity.handleStartDestination(activity, canHandle)
        }
    }
}
