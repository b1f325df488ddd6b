/*
 * Stacks the joint-movement rows vertically, and blocks vertical scrolling when the owning
 * fragment's current orientation is landscape, checking it again on every scroll query.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement

import android.content.Context
import android.content.res.Configuration

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.JointMovementListFragment

class MovementLayoutManager(val fragment: JointMovementListFragment, context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    // Returns false while the fragment is shown in landscape
    override fun canScrollVertically(): Boolean =
        when (fragment.resources.configuration.orientation) {
            // Portrait and undefined orientations fall to the else branch, so scrolling stays
            // enabled for them.
            Configuration.ORIENTATION_LANDSCAPE -> false
            else -> true
        }
}
