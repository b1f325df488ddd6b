package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Navigates to [actionId] only while [currentDestinationId] is the current destination, so a
 * second tap during the transition does not navigate twice.
 */
fun NavController.navigateSafe(currentDestinationId: Int, actionId: Int, args: Bundle? = null, options: NavOptions? = null) {
    if (currentDestination?.id == currentDestinationId) {
        navigate(actionId, args, options)
    }
}
