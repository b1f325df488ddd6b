/*
 * Value object for one exercise filter: an id, a title and a list of sub-filters. Equality,
 * hashing and toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ExerciseFilter {
    public final String filterId;
    public final String title;
    public final List subFilters;

    public ExerciseFilter(String filterId, String title, List subFilters) {
        this.filterId = filterId;
        this.title = title;
        this.subFilters = subFilters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExerciseFilter)) {
            return false;
        }
        ExerciseFilter exerciseFilter = (ExerciseFilter) obj;
        // Ids and titles are compared null-tolerantly through areEqual, but subFilters is
        // dereferenced and must not be null.
        return Intrinsics.areEqual(this.filterId, exerciseFilter.filterId) && Intrinsics.areEqual(this.title, exerciseFilter.title) && this.subFilters.equals(exerciseFilter.subFilters);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls filterId.hashCode() directly, so a null filterId throws here.
        // The title's contribution is folded in through combineHash.
        return this.subFilters.hashCode() + StringUtils.combineHash(this.filterId.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        // The label is "id=", not the field name filterId.
        StringBuilder sb = new StringBuilder("ExerciseFilter(id=");
        sb.append(this.filterId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subFilters=");
        sb.append(this.subFilters);
        sb.append(")");
        return sb.toString();
    }
}
