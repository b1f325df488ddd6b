package unnamed

/** The bottom sheets open right now, by their toString key; the first one blurs the screen behind. */
object DialogTracker {
    val openDialogs: MutableSet<String> = LinkedHashSet()

    fun register(key: String) {
        openDialogs.add(key)
    }

    fun unregister(key: String) {
        openDialogs.remove(key)
    }
}
