package unnamed;

/**
 * The section of the home screen an item was opened from; value is what analytics records.
 */
public enum HomeSection {
    NEW("New"),
    POPULAR("Popular"),
    TRENDING_NOW("Trending Now"),
    RECENTLY_VIEWED("Recently Viewed"),
    RECOMMENDED_FOR_YOU("Recommended For You"),
    YOU_MIGHT_BE_INTERESTED_IN("You Might Be Interested In");

    public final String value;

    HomeSection(String value) {
        this.value = value;
    }

    public final String getAnalyticsName() {
        return value;
    }
}
