package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * A screen whose player turns fullscreen with the device: the orientation listener's landscape
 * mode is the screen's fullscreen state, and the orientation it asks for goes to
 * requestOrientation. onEnterScreen runs when the view is created and enables the listener.
 */
abstract class BaseOrientationFragment : HiltBaseFragment(), BoolCallback {

    abstract val isFullscreen: Boolean

    abstract fun setFullscreen(isFull: Boolean)

    abstract fun requestOrientation(orientation: Int)

    abstract fun onEnterScreen()

    open fun allowsBack(): Boolean = false

    open fun setControlsVisible(visible: Boolean) = Unit

    override fun isLandscapeMode(): Boolean = isFullscreen

    override fun setLandscapeMode(value: Boolean) = setFullscreen(value)

    override fun setOrientation(orientation: Int) = requestOrientation(orientation)

    override fun getEventChannel(): Flow<*> = emptyFlow<Unit>()

    override fun enableOrientationListener() = onEnterScreen()

    /** The player's controls were shown or hidden. */
    override fun onResult(success: Boolean) = setControlsVisible(success)
}
