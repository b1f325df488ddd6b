@file:JvmName("NavControllerExt")

package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.navigateIfCurrent(currentDestination: Int, destinationId: Int, args: Bundle? = null) =
    navigateIfCurrentDefaults(this, currentDestination, destinationId, args)

/** Navigates by [directions] when the current destination or the graph knows its action. */
fun NavController.safeNavigate(directions: NavDirections) {
    val action = currentDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)
    if (action != null) navigate(directions)
}
