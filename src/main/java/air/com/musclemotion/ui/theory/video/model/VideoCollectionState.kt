/*
 * Immutable per-video flags for being saved to a collection and being downloaded, both false by
 * default.
 */
package air.com.musclemotion.ui.theory.video.model

data class VideoCollectionState(
    val isSavedToCollection: Boolean = false,
    val isDownloaded: Boolean = false
)
