package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Kind 10: a link from the Branch referral session (its "\$deeplink_path" or, for a plain app
 * link, "+non_branch_link") is routed like the intent's link. Params without either carry no
 * link.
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
        if (link != null && activity.canHandleDeepLink()) {
            activity.routeDeepLink(Uri.parse(link))
        }
    }
}
