package unnamed

/**
 * The body side of a 3D-model anatomy item, stored by its server string (`side`).
 */
enum class Side(@JvmField val value: String) {
    LEFT("left"),
    RIGHT("right"),
}
