package unnamed

/** The kind of locked item that sent the user to pricing; [value] is its analytics name. */
enum class ItemLockType(@JvmField val value: String) {
    BONE("Bone"),
    EXERCISE("Exercise"),
    JOINT("Joint"),
    LINK("Link"),
    MUSCLE("Muscle"),
    MUSCLE_PART("Muscle Part"),
    PLAN("Plan"),
    SUB_CATEGORIES("Sub Categories"),
    VIDEO("Video");

    fun getAnalyticsName(): String = value

    companion object {
        @JvmField
        val ENTRIES = entries
    }
}
