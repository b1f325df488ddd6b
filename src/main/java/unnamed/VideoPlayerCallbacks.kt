package unnamed

import air.com.musclemotion.ui.theory.video.model.VideoData

/** What a player page tells the screen that hosts it about playback. */
interface VideoPlaybackListener {
    fun onVideoEnded()
    fun onPlaybackStarted()
    fun onVideoLoaded(videoData: VideoData)
}

/** What a player page tells the screen that hosts it about its controls. */
interface VideoControlsListener {
    fun onControlsVisibilityChanged(visible: Boolean)
    fun onFullscreenChanged(isFullscreen: Boolean)
}
