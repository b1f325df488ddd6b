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
}
