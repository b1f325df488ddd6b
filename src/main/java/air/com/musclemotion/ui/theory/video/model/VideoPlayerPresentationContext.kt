/*
 * Where the player is shown; VideoPlayerConfig defaults to STANDARD.
 */
package air.com.musclemotion.ui.theory.video.model

enum class VideoPlayerPresentationContext {
    STANDARD,
    BOTTOM_SHEET,
}
