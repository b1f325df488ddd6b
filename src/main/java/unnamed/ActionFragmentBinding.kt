package unnamed

import air.com.musclemotion.ui.custom.GestureFriendlyRecyclerView
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.SwipeDownGesturesInterceptorOverlay
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of the movement lists (fragment_action for a muscle's movements, fragment_sub_joint_movement
 * for a sub-joint's): the toolbar, title and close icon may be missing, the rest is required.
 */
class ActionFragmentBinding(
    private val rootView: View,
    @JvmField val icToolbarClose: ImageView?,
    @JvmField val rvMovement: GestureFriendlyRecyclerView,
    @JvmField val swipeContainer: SwipeRefreshLayout,
    @JvmField val swipeDownOverlay: SwipeDownGesturesInterceptorOverlay,
    @JvmField val toolbar: MMToolbar?,
    @JvmField val toolbarTitle: AppCompatTextView?,
) : ViewBinding {
    /** ActionFragment's argument order. */
    constructor(
        icToolbarClose: ImageView?,
        rvMovement: GestureFriendlyRecyclerView,
        swipeContainer: SwipeRefreshLayout,
        swipeDownOverlay: SwipeDownGesturesInterceptorOverlay,
        toolbarTitle: AppCompatTextView?,
        root: ConstraintLayout,
        toolbar: MMToolbar?,
    ) : this(root, icToolbarClose, rvMovement, swipeContainer, swipeDownOverlay, toolbar, toolbarTitle)

    /** The list under the name the sub-joint screen reads it by. */
    val mainRecycler: GestureFriendlyRecyclerView get() = rvMovement

    /** The toolbar under the name the muscle screen reads it by. */
    val toolbarAction: MMToolbar? get() = toolbar

    /** The root container the muscle screen posts its messages on. */
    val clGrContainer: View get() = rootView

    override fun getRoot(): View = rootView
}
