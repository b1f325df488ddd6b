package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.navigation.fragment.findNavController

/**
 * The bone screen's callbacks, picked by [kind]: 0 hears the player's errors, 1 is the back
 * action handed to the details sheet, 2 is the back press of the full screen, 3 opens pricing
 * when a locked item reports back.
 */
class BoneOverviewCallback(private val fragment: BoneOverviewFragment, private val kind: Int) :
    OnBackPressedCallback(true), Player.Listener, FragmentResultListener, () -> Unit {

    override fun onPlayerError(error: PlaybackException) {
        if (kind == 0) {
            fragment.binding?.progress?.visibility = android.view.View.GONE
            App.instance?.logger?.logMessage("BoneOverviewFragment", "Player error: ${error.errorCodeName}", error)
        }
    }

    override fun invoke() {
        fragment.findNavController().popBackStack()
    }

    override fun handleOnBackPressed() {
        fragment.findNavController().popBackStack()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (kind == 3 && fragment.isAdded) {
            fragment.findNavController().navigate(R.id.pricingFragment, result)
        }
    }
}
