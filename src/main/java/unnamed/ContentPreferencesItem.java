/*
 * An immutable preference entry holding a type, an id, a title resource and a selection flag, with
 * value equality over all four fields and a helper that makes a copy differing only in selection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentPreferencesItem {

    public final int id;

    public final int titleRes;

    public final boolean isSelected;

    public final String type;

    public ContentPreferencesItem(String type, int id, int titleRes, boolean isSelected) {
        this.id = id;
        this.titleRes = titleRes;
        this.isSelected = isSelected;
        this.type = type;
    }

    /**
     * Builds a new item from copy's type, id and title resource with the given flag; copy itself
     * is left unchanged.
     */
    public static ContentPreferencesItem withSelected(ContentPreferencesItem copy, boolean isSelected) {
        return new ContentPreferencesItem(copy.type, copy.id, copy.titleRes, isSelected);
    }

    @Override
    public final boolean equals(Object o_) {
        if (this == o_) return true;
        if (!(o_ instanceof ContentPreferencesItem)) return false;

        ContentPreferencesItem o = (ContentPreferencesItem) o_;
        if (id != o.id) return false;
        if (titleRes != o.titleRes) return false;
        if (isSelected != o.isSelected) return false;
        // Compared with a null-safe check, so two items with a null type can still be equal.
        if (!Intrinsics.areEqual(type, o.type)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(id);
        result = result * 31 + Integer.hashCode(titleRes);
        result = result * 31 + Boolean.hashCode(isSelected);
        // This dereferences type, so hashing requires a non-null type.
        result = result * 31 + type.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ContentPreferencesItem(id=" + id +
                ", titleRes=" + titleRes +
                ", isSelected=" + isSelected +
                ", type=" + type + ")";
    }
}
