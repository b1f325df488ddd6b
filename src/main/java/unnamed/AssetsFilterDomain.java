/*
 * Immutable value of an id, a title and a list of sub-filters, with equality, hashing and text
 * form built from all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AssetsFilterDomain {

    public final String id;

    public final String title;

    public final List subFilters;

    public AssetsFilterDomain(String id, String title, List subFilters) {
        this.id = id;
        this.title = title;
        this.subFilters = subFilters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AssetsFilterDomain)) return false;
        AssetsFilterDomain that = (AssetsFilterDomain) other;
        // id and title are compared through Intrinsics.areEqual, which accepts nulls, but
        // subFilters is dereferenced directly, so it must be non-null for equals to return
        // normally.
        if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title) && this.subFilters.equals(that.subFilters)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // id.hashCode() is called directly, so id must be non-null here; the list's hash is added
        // to the mixed id and title value.
        int hash = StringUtils.mixHash(this.id.hashCode() * 31, 31, this.title);
        return this.subFilters.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = AnalyticsLogger.startBuilder("AssetsFilterDomain(id=", this.id, ", title=", this.title, ", subFilters=");
        builder.append(this.subFilters);
        builder.append(")");
        return builder.toString();
    }
}
