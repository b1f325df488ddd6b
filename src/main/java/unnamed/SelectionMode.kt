package unnamed

/**
 * How a 3D-model anatomy item is selected, stored by its server string (`selectionMode`).
 */
enum class SelectionMode(@JvmField val value: String) {
    HIGHLIGHT("highlight"),
}
