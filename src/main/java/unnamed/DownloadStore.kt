package unnamed

/**
 * Where a screen with video previews (the theory list) keeps each preview's last playback
 * position, and how it tells that a preview has no sound.
 */
interface DownloadStore {
    fun load(saveId: String, premium: Boolean): Bookmark?

    fun store(saveId: String, playbackState: PlaybackState?, premium: Boolean)

    fun showNoSoundMessage()
}

/** A preview player's position: where the video and its separate audio track stand, and the length. */
data class PlaybackState(
    val positionMs: Long,
    val videoPositionMs: Long,
    val audioPositionMs: Long,
    val durationMs: Long,
)
