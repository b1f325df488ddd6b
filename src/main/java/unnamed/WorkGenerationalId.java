/*
 * Value key that pairs a work spec id with a generation number; two keys are equal only when both
 * parts match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String str, int i) {
        // A null id is rejected at construction through getClass.
        str.getClass();
        this.workSpecId = str;
        this.generation = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        if (Intrinsics.areEqual(this.workSpecId, workGenerationalId.workSpecId)) {
            return this.generation == workGenerationalId.generation;
        }
        return false;
    }

    public final int hashCode() {
        // Generation plus 31 times the id hash, as a two-field data class would compute it.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    public final String toString() {
        // The builder receives the prefix text, then the generation, then a closing parenthesis.
        return StringUtils.appendAndBuild(new StringBuilder("WorkGenerationalId(workSpecId=").append(this.workSpecId).append(", generation="), this.generation, ')');
    }
}
