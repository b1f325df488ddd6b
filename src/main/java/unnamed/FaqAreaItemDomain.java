/*
 * Value holding an FAQ area's id, name and category list, with equality, hashing and text form
 * built from all three fields.
 */
package unnamed;

import java.util.Objects;

import java.util.List;

public final class FaqAreaItemDomain {

    public final String id;
    public final String name;
    public final List categories;

    /**
     * id and name must be non-null, or NullPointerException is thrown; categories may be null.
     */
    public FaqAreaItemDomain(String str, String str2, List list) {
        if (str != null) {
            if (str2 != null) {
                this.id = str;
                this.name = str2;
                this.categories = list;
                return;
            }
            throw null;
        }
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqAreaItemDomain)) {
            return false;
        }
        FaqAreaItemDomain other = (FaqAreaItemDomain) obj;
        // Objects.equals treats two null category lists as equal, matching the null handling in
        // hashCode.
        return Objects.equals(this.id, other.id) && Objects.equals(this.name, other.name) && Objects.equals(this.categories, other.categories);
    }

    @Override
    public final int hashCode() {
        // Computed as (h(id) * 31 + h(name)) * 31 + h(categories), where a null list counts as 0,
        // so equal objects hash alike.
        return ((Objects.hashCode(this.id)) * 31 + Objects.hashCode(this.name)) * 31 + Objects.hashCode(this.categories);
    }

    @Override
    public final String toString() {
        return "FaqAreaItemDomain(id=" + this.id + ", name=" + this.name + ", categories=" + this.categories + ")";
    }
}
