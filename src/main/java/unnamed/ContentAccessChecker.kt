package unnamed

/**
 * Tells which content the user may open. A premium user may open everything; otherwise a group of
 * content (a category) is open when it holds at least one free video.
 */
class ContentAccessChecker(private val preferences: PlayerPreferences) {

    /** Ids of the categories that hold a free video, as last loaded. */
    @Volatile
    var openCategoryIds: Set<String> = emptySet()

    fun checkSubCategoryGroupAccess(item: PostureSubCategory): Boolean =
        preferences.isPremium() || item.id in openCategoryIds

    fun hasAccess(isPaid: Boolean): Boolean = !isPaid || preferences.isPremium()
}
