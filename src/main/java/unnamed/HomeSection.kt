package unnamed

/** The home screen's carousels; [value] is the name analytics events carry. */
enum class HomeSection(@JvmField val value: String) {
    NEW("New"),
    POPULAR("Popular"),
    RECENTLY_VIEWED("Recently Viewed"),
    RECOMMENDED_FOR_YOU("Recommended For You"),
    TRENDING_NOW("Trending Now"),
    YOU_MIGHT_BE_INTERESTED_IN("You Might Be Interested In");

    fun getAnalyticsName(): String = value

    companion object {
        @JvmField
        val ENTRIES = entries
    }
}
