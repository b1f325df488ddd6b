package unnamed

/**
 * The kind of anatomy item the details sheet opens; it picks the sheet's start destination.
 */
enum class ItemLaunchType {
    BONE,
    JOINT,
    MUSCLE,
    MUSCLE_GROUP
}
