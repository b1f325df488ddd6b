package unnamed

import android.content.Context
import android.view.OrientationEventListener

/**
 * Follows how the device is held: turned on its side the screen goes to landscape, held upright
 * back to portrait. Only a change of the held orientation reaches the fragment.
 */
class OrientationListener(
    private val fragment: OrientationAwareFragment,
    context: Context,
) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        val landscape = orientation in 60..120 || orientation in 240..300
        val portrait = orientation <= 30 || orientation >= 330 || orientation in 150..210
        if (landscape && !fragment.isLandscapeMode()) {
            fragment.setLandscapeMode(true)
        } else if (portrait && fragment.isLandscapeMode()) {
            fragment.setLandscapeMode(false)
        }
    }
}
