package unnamed

import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment
import android.view.View
import androidx.navigation.fragment.findNavController

/**
 * The bone screen's buttons, picked by [kind]: 0 is the toolbar's back, 1 the rotate button,
 * which plays the bone's video on to its next stop.
 */
class BoneOverviewClickListener(private val fragment: BoneOverviewFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().popBackStack()
            else -> {
                val viewModel = fragment.viewModel
                viewModel.rotateClicked = true
                fragment.binding?.boneDescriptionView?.visibility = View.GONE
                val stop = viewModel.nextStop() ?: return
                val holder = fragment.playerHolder ?: return
                val position = holder.player.currentPosition
                // The video plays from where it is to the stop; a stop behind the current
                // position is reached by seeking.
                if (stop > position) {
                    holder.restartAfterDelay((stop - position).toInt(), stop.toInt())
                } else {
                    holder.player.seekTo(stop)
                }
            }
        }
    }
}
