/*
 * An immutable entry for another app, holding an id, name, description, package name and icon
 * resource, with field-by-field equality and a helper that copies an entry with a new description.
 */
package unnamed;

public final class MoreAppItem {

    public final String id;

    public final String name;

    public final String description;

    public final String packageName;

    public final int iconRes;

    public MoreAppItem(String id, String name, String description, String packageName,
                           int iconRes) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.packageName = packageName;
        this.iconRes = iconRes;
    }

    /**
     * Returns a new item; every field but description comes from copy, which is not modified.
     */
    public static MoreAppItem withDescription(MoreAppItem copy, String description) {
        return new MoreAppItem(copy.id,
                copy.name,
                description,
                copy.packageName,
                copy.iconRes
        );
    }

    @Override
    public final boolean equals(Object o_) {
        if (this == o_) return true;
        if (!(o_ instanceof MoreAppItem)) return false;

        MoreAppItem o = (MoreAppItem) o_;
        // Each string field is compared by calling equals on this side, so these fields must be
        // non-null on the receiver; the icon is compared as an int.
        return id.equals(o.id) &&
                name.equals(o.name) &&
                description.equals(o.description) &&
                packageName.equals(o.packageName) &&
                iconRes == o.iconRes;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + description.hashCode();
        result = result * 31 + packageName.hashCode();
        // The int icon value is added as is, since an int's hash is its own value.
        result = result * 31 + iconRes;
        return result;
    }

    @Override
    public final String toString() {
        return "MoreAppItem(id=" + id +
                ", name=" + name +
                ", description=" + description +
                ", packageName=" + packageName +
                ", iconRes=" + iconRes +
                ")";
    }
}
