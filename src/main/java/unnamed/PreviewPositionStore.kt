package unnamed

/**
 * Where a screen with video previews (the theory list) keeps each preview's last playback
 * position, and how it tells that a preview has no sound.
 */
interface PreviewPositionStore {
    fun load(saveId: String, premium: Boolean): Bookmark?

    fun store(saveId: String, playbackState: PlaybackState?, premium: Boolean)

    fun showNoSoundMessage()
}

/**
 * A preview player's position: where the video and its separate audio track stand, and the length;
 * InlineVideoPreviewView also reports whether it played muted (null while preview is off), the
 * start it was asked for and how long it was watched.
 */
data class PlaybackState(
    @JvmField val positionMs: Long,
    @JvmField val isMuted: Boolean?,
    @JvmField val pendingPositionMs: Long,
    @JvmField val videoPositionMs: Long,
    @JvmField val audioPositionMs: Long,
    @JvmField val watchedTimeMs: Long,
    @JvmField val durationMs: Long,
)
