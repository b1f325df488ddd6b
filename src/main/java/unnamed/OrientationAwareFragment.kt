/*
 * Base fragment that switches the activity between sensor landscape and portrait each time its
 * event flow emits, choosing by isLandscapeMode at that moment. onViewCreated creates and enables
 * the listener and collects in the view's lifecycle scope, so collection ends with the view.
 * onDestroyView disables the listener.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class OrientationAwareFragment : TracedFragment() {

    abstract fun isLandscapeMode(): Boolean
    abstract fun setLandscapeMode(value: Boolean)
    abstract fun setOrientation(orientation: Int)
    abstract fun getEventChannel(): Flow<*>

    var orientationListener: OrientationListener? = null

    override fun isTracingEnabled(): Boolean = false

    /**
     * Each call launches another collector, and viewLifecycleOwner is only available while the
     * view exists.
     */
    open fun enableOrientationListener() {
        orientationListener?.enable()
        viewLifecycleOwner.lifecycleScope.launch {
            getEventChannel().collect {
                setOrientation(
                    if (isLandscapeMode()) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                )
            }
        }
    }

    override fun onDestroyView() {
        orientationListener?.disable()
        activity?.let {
            // This is skipped during a configuration change, so a rotation already in progress is
            // not forced back to portrait.
            if (!it.isChangingConfigurations) {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orientationListener = OrientationListener(this, requireContext())
        enableOrientationListener()
    }
}
