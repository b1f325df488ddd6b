package unnamed

/** The bottom sheets open now, by their toString: the first one blurs the screen behind it. */
object DialogTracker {
    @JvmField
    val openDialogs: MutableSet<String> = linkedSetOf()

    fun register(key: String) {
        openDialogs.add(key)
    }

    fun unregister(key: String) {
        openDialogs.remove(key)
    }
}
