/*
 * Names two surface kinds as plain constants with no data or behavior.
 */
package air.com.musclemotion.ui.theory.video.model

enum class VideoPlayerSurfaceType {
    SURFACE_VIEW,
    TEXTURE_VIEW,
}
