package unnamed

/**
 * The camera direction that focuses a 3D-model anatomy item, stored by its server string
 * (`focusDirection`), in the order the anatomy viewer maps onto its camera views.
 */
enum class FocusDirection(@JvmField val value: String) {
    FRONT("front"),
    FRONT_RIGHT("front_right"),
    RIGHT("right"),
    BACK_RIGHT("back_right"),
    BACK("back"),
    BACK_LEFT("back_left"),
    LEFT("left"),
    FRONT_LEFT("front_left"),
    TOP("top"),
    BOTTOM("bottom"),
}
