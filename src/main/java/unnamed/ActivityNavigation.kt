package unnamed

import air.com.musclemotion.posture.R
import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The navigation of the main activity's host, reachable from a fragment nested in a sheet. */
object ActivityNavigation {
    /** Null when the activity shows no navigation host. */
    @JvmStatic
    fun findNavController(activity: Activity): NavController? =
        try {
            Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main)
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: IllegalStateException) {
            null
        }
}
