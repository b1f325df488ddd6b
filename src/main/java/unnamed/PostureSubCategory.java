package unnamed;

public final class PostureSubCategory {

    public final String id;

    public final String title;

    public final String description;

    public PostureSubCategory(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    @Override
    public final String toString() {
        StringBuilder builder = AnalyticsLogger.startBuilder("PostureSubCategory(id=", id, ", title=", title, ", description=");
        return StringHelpers.appendAndBuild(description, ")", builder);
    }

    @Override
    public final int hashCode() {
        // id, title and description are combined with multiplier 31. These are the same fields
        // equals compares, so equal objects hash equally.
        int result = StringHelpers.hashAdd(id.hashCode() * 31, 31, title);
        return description.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PostureSubCategory)) return false;

        PostureSubCategory that = (PostureSubCategory) other;
        // description is dereferenced directly here and in hashCode, so a null description throws.
        return ValueChecks.areEqual(id, that.id) &&
                ValueChecks.areEqual(title, that.title) &&
                description.equals(that.description);
    }
}
