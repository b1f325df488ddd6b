/*
 * Pairs a position with a discontinuity flag that Java callers may omit.
 */
package air.com.musclemotion.ui.theory.video.model

data class VideoPoint @JvmOverloads constructor(
    val positionMs: Long,
    val isPositionDiscontinuity: Boolean = false,
)
