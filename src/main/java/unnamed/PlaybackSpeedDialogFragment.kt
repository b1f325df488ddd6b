/*
 * Shows the playback speeds from a string array as a bottom-sheet list and marks the speed passed
 * in through newInstance. A tap sends the chosen speed to the parent's VideoPlayerViewModel and
 * dismisses the sheet. The current speed travels as a fragment argument: onCreate reads it, and
 * onViewCreated applies it to the adapter once the view exists.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaybackSpeedDialogFragment : HiltBaseFragmentWithInjector() {
    private var binding: FragmentPlaybackSpeedDialogBinding? = null
    private var currentSpeed = ""
    // The player page that opened this list owns the view model, so a choice reaches its player.
    private val viewModel: VideoPlayerViewModel by viewModels({ requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument or a null value falls back to an empty string.
            currentSpeed = it.getString(KEY_CURRENT_SPEED, "") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_playback_speed_dialog, container, false)
        binding = FragmentPlaybackSpeedDialogBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the RecyclerView no longer
        // holds it after the view is destroyed.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the sheet fully and skips the collapsed state, so dragging it down hides it
        // instead of stopping halfway.
        bottomSheetBehavior?.let {
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.skipCollapsed = true
        }

        // Update Adapter values
        val speeds = resources.getStringArray(R.array.playback_speed)
        // The speed string reaches the shared view model before dismiss runs, so the player gets
        // it while this sheet is still attached.
        val adapter = SpeedAdapter {
            viewModel.changePlaybackSpeed(it)
            dismiss()
        }

        binding?.recyclerView?.adapter = adapter

        adapter.items = speeds.toList()
        adapter.selectedSpeed = currentSpeed

        adapter.notifyDataSetChanged()

        adapter.items = speeds.toList()

        val index = speeds.indexOf(currentSpeed)
        binding?.recyclerView?.scrollToPosition(index)
    }

    companion object {
        private const val KEY_CURRENT_SPEED = "key_current_speed"

        /**
         * Creating the fragment without this factory leaves the current speed empty.
         */
        fun newInstance(currentSpeed: String) = PlaybackSpeedDialogFragment().apply {
            arguments = Bundle().apply { putString(KEY_CURRENT_SPEED, currentSpeed) }
        }
    }

}
