package unnamed

/**
 * The camera direction that focuses a 3D-model anatomy item, stored by its server string
 * (`focusDirection`). The code names no direction.
 */
enum class FocusDirection(@JvmField val value: String)
