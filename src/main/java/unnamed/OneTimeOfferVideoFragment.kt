/*
 * Plays one page of the offer screen: a muted, looping video from a raw resource, shown under a
 * title and a subtitle. onCreate picks the page by its index argument from the parent fragment's
 * view model, and onCreateView binds the four child views. onViewCreated builds the player and
 * fills in the texts. onPause, onResume and onDestroyView then pause the player, restart it and
 * release it.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class OneTimeOfferVideoFragment : Fragment() {

    // The pages share the offer screen's view model.
    private val viewModel by viewModels<SubscriptionSource>({ requireParentFragment() })
    private lateinit var binding: ButtonsBinding

    private var player: ExoPlayer? = null
    private var item: AnimationOfferPage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt gives 0 for a missing key, so index is null only when the fragment has no
        // arguments, and a missing key shows the first page.
        val index = arguments?.getInt(KEY_INDEX)
        // An index out of range, or an item that is not an AnimationOfferPage, leaves item null.
        if (index != null && viewModel.pages.size > index) {
            item = viewModel.pages[index] as? AnimationOfferPage
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_one_time_offer_video_tab, container, false)
        // id follows the view being looked up, so the error below names the first required child
        // that is missing.
        var id = R.id.player_view
        val playerView = ViewBindings.findChildViewById<View>(view, R.id.player_view) as PlayerView?
        if (playerView != null) {
            id = R.id.tv_subtitle
            val subtitle = ViewBindings.findChildViewById<View>(view, R.id.tv_subtitle) as TextView?
            if (subtitle != null) {
                id = R.id.tv_title
                val title = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView?
                if (title != null) {
                    id = R.id.view_foreground
                    val foreground = ViewBindings.findChildViewById<View>(view, R.id.view_foreground)
                    if (foreground != null) {
                        val root = view as ConstraintLayout
                        // The rest of the class reads primary as the player view, secondary as the
                        // subtitle, tertiary as the title and quaternary as the foreground,
                        // matching this argument order.
                        binding = ButtonsBinding(root, playerView, subtitle, title, foreground, 21)
                        return root
                    }
                }
            }
        }
        Errors.throwNpe("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding.primary as PlayerView).player = null
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A player is built even when item is null; it then has no media item and shows nothing.
        // With playWhenReady true, playback starts as soon as the prepared player is ready.
        player = ExoPlayer.Builder(requireContext()).build().apply {
            item?.let { item ->
                setMediaItem(
                    MediaItem.fromUri(
                        Uri.Builder()
                            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                            .path(item.videoResId.toString())
                            .build()
                    )
                )
                prepare()
            }
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ALL
            volume = 0f
        }

        (binding.primary as PlayerView).player = player

        item?.let { item ->
            item.offer.let { oneTimeOffer ->
                (binding.tertiary as TextView).text = oneTimeOffer.title
                (binding.secondary as TextView).text = oneTimeOffer.subtitle
                // Only the 3D-model video gets bg_one_time_offer_video; every other video gets the
                // common-mistakes background.
                val bg = if (item.videoResId == R.raw.one_time_offer_3d_model) {
                    R.drawable.bg_one_time_offer_video
                } else {
                    R.drawable.bg_one_time_offer_video_common_mistakes
                }
                (binding.quaternary as View).background = requireContext().getDrawable(bg)
            }
        }
    }

    companion object {
        private const val KEY_INDEX = "key_index"
    }
}
