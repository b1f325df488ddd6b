/*
 * Immutable sub-muscle text in plain and rich versions for structure and actions, with value
 * equality over all four strings.
 */
package unnamed;

public final class SubMuscleDescription2 {

	public final String structure;
	public final String actions;
	public final String structureRich;
	public final String actionsRich;

	public SubMuscleDescription2(String structure, String actions, String structureRich, String actionsRich) {
		// The constructor checks all four arguments together before any field is set.
		ErrorLogger.checkAllNotNull(structure, actions, structureRich, actionsRich);

		this.structure = structure;
		this.actions = actions;
		this.structureRich = structureRich;
		this.actionsRich = actionsRich;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SubMuscleDescription2)) return false;
		SubMuscleDescription2 other = (SubMuscleDescription2)o;
		if (!LangSupport.areEqual(this.structure, other.structure)) return false;
		if (!LangSupport.areEqual(this.actions, other.actions)) return false;
		if (!LangSupport.areEqual(this.structureRich, other.structureRich)) return false;
		if (!LangSupport.areEqual(this.actionsRich, other.actionsRich)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Combines all four string hashes, the same fields equals compares, so equal objects hash
		// alike.
		return this.actionsRich.hashCode() + StringUtils.combineWithString(StringUtils.combineWithString(this.structure.hashCode() * 31, 31, this.actions), 31, this.structureRich);
	}

	@Override
	public final String toString() {
		// The printed label is SubMuscleDescriptionDomain, not the class name.
		return AnalyticsLogger.joinEnd(AnalyticsLogger.joinStart("SubMuscleDescriptionDomain(structure=", this.structure, ", actions=", this.actions, ", structureRich="), this.structureRich, ", actionsRich=", this.actionsRich, ")");
	}
}
