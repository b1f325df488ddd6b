/*
 * Binds fragment_playback_speed_dialog to its speed list; bind passes the resource name to
 * ViewBindingErrors.missingView when rv_playback_speed is absent.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The views of fragment_playback_speed_dialog. */
class FragmentPlaybackSpeedDialogBinding(val root: View, val recyclerView: RecyclerView) {
    companion object {
        fun bind(root: View): FragmentPlaybackSpeedDialogBinding {
            // findViewById also matches the root itself, and returns null when nothing matches.
            val recyclerView = root.findViewById<RecyclerView>(R.id.rv_playback_speed)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + root.resources.getResourceName(R.id.rv_playback_speed))
            return FragmentPlaybackSpeedDialogBinding(root, recyclerView)
        }
    }
}
