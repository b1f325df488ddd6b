/*
 * Two plain constants naming cache kinds, with no data or behavior.
 */
package air.com.musclemotion.ui.theory.video.model

enum class VideoSourceType {
    DOWNLOADS_CACHE,
    LIMITED_CACHE,
}
