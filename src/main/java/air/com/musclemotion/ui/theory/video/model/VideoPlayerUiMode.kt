/*
 * Two UI modes; VideoPlayerUiState starts in DEFAULT unless given another.
 */
package air.com.musclemotion.ui.theory.video.model

enum class VideoPlayerUiMode {
    DEFAULT,
    PORTRAIT_FULL_SCREEN,
}
