@file:JvmName("NavigationHelpers")

package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the host that shows [fragment]. */
fun getNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

fun navControllerOf(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

/**
 * Navigates by [actionId] only while [defaultDestination] is the current destination, so a
 * second tap during a transition does not navigate twice.
 */
fun navigateIfCurrentDefaults(
    navController: NavController,
    defaultDestination: Int,
    actionId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null
) {
    if (navController.currentDestination?.id == defaultDestination) {
        navController.navigate(actionId, args, navOptions)
    }
}

fun navigateIfCurrent(navController: NavController, currentDestination: Int, destinationId: Int, args: Bundle? = null) =
    navigateIfCurrentDefaults(navController, currentDestination, destinationId, args)


fun createBundle(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }
