/*
 * Builds one video page from the arguments that newInstance stores. onViewCreated fills the title
 * and description from the video data, then puts a player from newVideoPlayerFragment into
 * video_player_container, built from the same data and config. refreshDownloads reaches that
 * player again through the child fragment manager. The playback and control callbacks this
 * fragment implements go to the parent fragment when it implements the matching listener, and are
 * dropped otherwise.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPlayerConfig
import air.com.musclemotion.ui.theory.video.model.VideoPlayerContentMode
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * One page of the video screen: the player of the page's video above its title and description (an exercise's
 * page, in the exercise screen's 16:9 pager, is the player alone).
 * The player is a child fragment, so its play and download state live with the page.
 */
class VideoSlideFragment : Fragment(), VideoPlaybackListener, VideoControlsListener {

    /**
     * Each access reads the arguments again. requireArguments throws when none were set, so a page
     * must come from newInstance. API 33 and later use the typed getParcelable; older versions use
     * the deprecated untyped form.
     */
    private val videoData: VideoData?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(KEY_VIDEO_DATA, VideoData::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(KEY_VIDEO_DATA)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_slide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without video data the page keeps the inflated layout's own texts and gets no player.
        val videoData = videoData ?: return
        val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(KEY_CONFIG, VideoPlayerConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(KEY_CONFIG)
        } ?: VideoPlayerConfig()
        // An exercise's page is its video alone: the exercise screen shows the title and description itself.
        val isExercise = config.contentMode == VideoPlayerContentMode.EXERCISE
        view.findViewById<TextView>(R.id.tv_video_title)?.apply {
            text = videoData.videoTitle
            visibility = if (isExercise) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.tv_video_description)?.apply {
            text = videoData.description
            // A null or empty description hides the view even on a non-exercise page, so such a
            // page shows the title alone.
            visibility = if (isExercise || videoData.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Only on first creation: after a restore the child fragment manager brings the player
        // back itself, and replacing it would drop its play state.
        if (savedInstanceState == null) {
            val player = newVideoPlayerFragment(
                videoData,
                config,
                isOpenedFromVideoPreview = requireArguments().getBoolean(KEY_OPENED_FROM_PREVIEW)
            )
            // commitNow adds the player at once, so refreshDownloads finds it by id as soon as
            // onViewCreated returns.
            childFragmentManager.beginTransaction().replace(R.id.video_player_container, player).commitNow()
        }
    }

    /** The player's download button shows the latest state. */
    fun refreshDownloads() {
        (childFragmentManager.findFragmentById(R.id.video_player_container) as? VideoPlayerFragment)?.refreshDownloadStatus()
    }

    /**
     * Each callback below is passed on to the parent only if it implements the same listener.
     */
    override fun onVideoEnded() {
        (parentFragment as? VideoPlaybackListener)?.onVideoEnded()
    }

    override fun onPlaybackStarted() {
        (parentFragment as? VideoPlaybackListener)?.onPlaybackStarted()
    }

    override fun onVideoLoaded(videoData: VideoData) {
        (parentFragment as? VideoPlaybackListener)?.onVideoLoaded(videoData)
    }

    override fun onControlsVisibilityChanged(visible: Boolean) {
        (parentFragment as? VideoControlsListener)?.onControlsVisibilityChanged(visible)
    }

    override fun onFullscreenChanged(isFullscreen: Boolean) {
        (parentFragment as? VideoControlsListener)?.onFullscreenChanged(isFullscreen)
    }

    companion object {
        private const val KEY_VIDEO_DATA = "key_video_data"
        private const val KEY_CONFIG = "key_config"
        private const val KEY_PREVIEW = "key_preview"
        private const val KEY_OPENED_FROM_PREVIEW = "key_opened_from_preview"

        /**
         * Every value goes into the argument bundle, so the page can be rebuilt with its arguments
         * after a restore.
         */
        fun newInstance(videoData: VideoData, config: VideoPlayerConfig, isPreview: Boolean, openedFromPreview: Boolean) =
            VideoSlideFragment().apply {
                arguments = bundleOf(
                    KEY_VIDEO_DATA to videoData,
                    KEY_CONFIG to config,
                    KEY_PREVIEW to isPreview,
                    KEY_OPENED_FROM_PREVIEW to openedFromPreview,
                )
            }
    }
}
