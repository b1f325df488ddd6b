/*
 * Holds a muscle part's structure and actions text together with a rich form of each, as an
 * immutable value. equals checks the four fields in declaration order and stops at the first
 * mismatch, and hashCode and toString also use all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubMuscleDescription {
    public final String structure;
    public final String actions;
    public final String structureRich;
    public final String actionsRich;

    public SubMuscleDescription(String structure, String actions, String structureRich, String actionsRich) {
        // All four arguments are checked for null before any field is set.
        Intrinsics.checkNotNullParameter(structure, "structure");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(structureRich, "structureRich");
        Intrinsics.checkNotNullParameter(actionsRich, "actionsRich");
        this.structure = structure;
        this.actions = actions;
        this.structureRich = structureRich;
        this.actionsRich = actionsRich;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubMuscleDescription)) {
            return false;
        }
        SubMuscleDescription subMuscleDescription = (SubMuscleDescription) o;
        if (!Intrinsics.areEqual(this.structure, subMuscleDescription.structure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, subMuscleDescription.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.structureRich, subMuscleDescription.structureRich)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionsRich, subMuscleDescription.actionsRich)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the structure hash times 31 and folds in actions, then structureRich, with
        // mixHash, before adding the actionsRich hash. Because equals and hashCode use the same
        // four fields, equal objects get equal hashes.
        int f = StringUtils.mixHash(StringUtils.mixHash(this.structure.hashCode() * 31, 31, this.actions), 31, this.structureRich);
        return this.actionsRich.hashCode() + f;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubMuscleDescription(structure=");
        sb.append(this.structure);
        sb.append(", actions=");
        sb.append(this.actions);
        sb.append(", structureRich=");
        // finishBuilder receives the structureRich value, the actionsRich label and value, and the
        // closing parenthesis, in that order.
        return AnalyticsLogger.finishBuilder(sb, this.structureRich, ", actionsRich=", this.actionsRich, ")");
    }
}
