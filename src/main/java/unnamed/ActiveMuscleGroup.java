/*
 * Immutable value for one muscle group: its id, its muscle list and whether it is shown expanded.
 * Equality, hashing and text all use these three fields. The id is compared with its own equals,
 * so it must not be null. The muscle list is compared through Intrinsics.areEqual, which also
 * accepts null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ActiveMuscleGroup {
    public final String id;
    public final boolean isExpanded;
    public final List muscles;

    /**
     * The parameter order differs from the field order: the expanded flag comes first, then the
     * id, then the list.
     */
    public ActiveMuscleGroup(boolean z, String str, List list) {
        this.id = str;
        this.muscles = list;
        this.isExpanded = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveMuscleGroup)) {
            return false;
        }
        ActiveMuscleGroup activeMuscleGroup = (ActiveMuscleGroup) obj;
        if (!this.id.equals(activeMuscleGroup.id) || !Intrinsics.areEqual(this.muscles, activeMuscleGroup.muscles) || this.isExpanded != activeMuscleGroup.isExpanded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isExpanded) + AnalyticsLogger.addHashCode(this.id.hashCode() * 31, 31, this.muscles);
    }

    @Override
    public final String toString() {
        return AnalyticsLogger.appendAndClose(new StringBuilder("ActiveMuscleGroup(id=").append(this.id).append(", muscles=").append(this.muscles).append(", isExpanded="), this.isExpanded, ")");
    }
}
