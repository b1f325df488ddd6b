/*
 * Value object for a posture subcategory whose equality and hash depend on id, title and
 * description together; a null field makes hashCode and equals throw.
 */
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
        return "PostureSubCategory(id=" + id + ", title=" + title + ", description=" + description + ")";
    }

    @Override
    public final int hashCode() {
        // Field hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        int result = (id.hashCode() * 31 + title.hashCode()) * 31;
        return description.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof PostureSubCategory)) return false;

        PostureSubCategory that = (PostureSubCategory) other;
        return id.equals(that.id) &&
                title.equals(that.title) &&
                description.equals(that.description);
    }
}
