package unnamed

import air.com.musclemotion.ui.theory.video.model.PlayerMode

/**
 * What the app keeps for the running session only: the preview positions saved "in memory", the
 * session flags, and the player mode used while none is stored.
 */
class SessionCache {
    @JvmField
    val videoPreviewPositions: MutableMap<String, Bookmark> = LinkedHashMap()

    @JvmField
    val flags: MutableMap<String, Boolean> = LinkedHashMap()

    @JvmField
    var defaultPlayerMode: PlayerMode = PlayerMode.entries.first()
}
