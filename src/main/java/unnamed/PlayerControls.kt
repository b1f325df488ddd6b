package unnamed

interface PlayerControls {
    fun play()

    fun pause()

    fun stop()

    fun isPlaying(): Boolean

    fun getPosition(): Long

    fun getCurrentIndex(): Int

    fun getDuration(): Int

    fun setShuffle(shuffleModeEnabled: Boolean)

    fun setLooping(isLooping: Boolean)

    fun setMuted(isMuted: Boolean)

    /**
     * Has an empty default body, so implementers may leave it out.
     */
    fun release() {}

    /** Lays the zoomable picture out again. */
    fun refreshZoomLayout() {}

    /** Reloads the video and carries on from the state saved before. */
    fun resumeFromSavedState() {}

    /** Plays the video again from its start. */
    fun restart() {}

    fun areControlsVisible(): Boolean = false
}
