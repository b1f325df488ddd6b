package unnamed

import air.com.musclemotion.ui.theory.video.model.VideoData

/** What a video page reports to the screen that holds its pager. */
interface VideoPlayerListener {
    fun onVideoLoaded(data: VideoData)

    fun onPlaybackStarted()

    fun onClose()

    fun onToolbarVisibilityChanged(visible: Boolean)

    fun setControlsVisible(visible: Boolean)
}
