/*
 * Holds a global and a migration report level plus a per-annotation level map taken from p13.v. It
 * precomputes d, which is true only when both levels are IGNORE. equals and hashCode cover the two
 * levels and the map but not d, which is derived from the two levels anyway.
 */
package unnamed;

import java.util.Map;

public final class Jsr305Settings {
    public final u19 globalLevel;
    public final u19 migrationLevel;
    public final Map userDefinedLevelForSpecificAnnotation;
    public final boolean d;

    public Jsr305Settings(u19 globalLevel, u19 migrationLevel) {
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevelForSpecificAnnotation = p13.v;
        new sna(new LambdaWrapper(this, 24));
        u19 ignore = u19.IGNORE;
        // For example, globalLevel IGNORE with a migrationLevel other than IGNORE gives false;
        // both must be IGNORE for true.
        this.d = globalLevel == ignore && migrationLevel == ignore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Jsr305Settings) {
                Jsr305Settings jsr305Settings = (Jsr305Settings) obj;
                // The levels are compared by identity and the map with equals, so the map must be
                // non-null.
                if (this.globalLevel == jsr305Settings.globalLevel && this.migrationLevel == jsr305Settings.migrationLevel && this.userDefinedLevelForSpecificAnnotation.equals(jsr305Settings.userDefinedLevelForSpecificAnnotation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.globalLevel.hashCode() * 31;
        u19 migration = this.migrationLevel;
        // A null migrationLevel contributes 0, but globalLevel is dereferenced directly and so
        // must be non-null.
        return this.userDefinedLevelForSpecificAnnotation.hashCode() + ((hashCode + (migration == null ? 0 : migration.hashCode())) * 31);
    }

    public final String toString() {
        return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevelForSpecificAnnotation + ")";
    }
}
