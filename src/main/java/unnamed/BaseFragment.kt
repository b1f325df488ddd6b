package unnamed

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.EntryPointAccessors

/**
 * Base of the app's screens. The open members are the switches its screens turn on: whether the
 * screen shows the main toolbar, handles back itself, traces its load, and so on. Their defaults
 * are off.
 */
abstract class BaseFragment() : TracedFragment() {

    /** The variant a screen was made with (OneTimeOfferFragment passes one). */
    var kind: Int = 0

    constructor(kind: Int) : this() {
        this.kind = kind
    }

    open val toolbarEnabled: Boolean = false
    open val hasToolbar: Boolean = false
    open val handlesBack: Boolean = false
    open val enabled: Boolean = false
    open val isOverlayEnabled: Boolean = false
    open val isCollectionEnabled: Boolean = false
    open val screenName: String = ""
    open val fragmentTag: String = ""

    open fun isToolbarShown(): Boolean = toolbarEnabled || hasToolbar

    open fun screenTag(): String = fragmentTag.ifEmpty { screenName.ifEmpty { javaClass.simpleName } }

    /** The tag this screen's log lines carry. */
    val logTag: String get() = screenTag()

    open fun isLayoutAdjustEnabled(): Boolean = false

    /** Whether the screen's app bar collapses as its list scrolls. */
    open fun isCollapsible(): Boolean = false

    open fun isTransitionEnabled(): Boolean = false

    open fun getAnimatorSet(): AnimatorSet? = null

    open fun attachAnimator(animator: ValueAnimator) {}

    open fun detachAnimator(animator: ValueAnimator) {}

    override fun isTracingEnabled(): Boolean = false

    /** The app's log manager, from the app component. */
    fun obtainLogger(): LogManager =
        EntryPointAccessors.fromApplication(requireContext(), LoggerEntryPoint::class.java).getLogManager()

    /** Goes up one level of the navigation graph. */
    fun navigateUpToParentRoute() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    /** Goes back to the first screen of the current tab's graph. */
    fun navigateBackToFirstFragmentInTab() {
        val navController = NavHostFragment.findNavController(this)
        val graph = navController.currentDestination?.parent ?: return
        navController.popBackStack(graph.startDestinationId, false)
    }
}
