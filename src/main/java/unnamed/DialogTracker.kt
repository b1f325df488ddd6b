package unnamed

/**
 * The bottom sheets open at the moment, by their toString key; the first one to open blurs the
 * activity behind it and the last one to close removes the blur.
 */
object DialogTracker {
    @JvmField
    val openDialogs: MutableSet<String> = LinkedHashSet()

    @JvmStatic
    fun register(key: String) {
        openDialogs.add(key)
    }

    @JvmStatic
    fun unregister(key: String) {
        openDialogs.remove(key)
    }
}
