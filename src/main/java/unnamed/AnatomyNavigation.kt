@file:JvmName("AnatomyNavigation")

package unnamed

import air.com.musclemotion.posture.R
import androidx.navigation.NavController

/**
 * Whether the 3D model screen is on the back stack, so a selection can be handed back to it
 * instead of opening another one. A failed lookup counts as not on the back stack.
 */
fun canNavigateToAnatomy(navController: NavController): Boolean =
    try {
        navController.getBackStackEntry(R.id.AnatomyFragment)
        true
    } catch (e: Exception) {
        false
    }
