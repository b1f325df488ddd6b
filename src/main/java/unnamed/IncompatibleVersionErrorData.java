package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object reporting a version mismatch, with equals, hashCode and toString covering all six
 * fields.
 */
public final class IncompatibleVersionErrorData {
    public final SemVer actualVersion;
    public final Object compilerVersion;
    public final Object languageVersion;
    public final SemVer expectedVersion;
    public final String filePath;
    public final SourceParams classId;

    /**
     * languageVersion arrives as SemVer but is stored as Object, so equality and hashing treat it
     * as a nullable plain object.
     */
    public IncompatibleVersionErrorData(SemVer actualVersion, Object compilerVersion, SemVer languageVersion, SemVer expectedVersion, String filePath, SourceParams classId) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise another instance must match on all
        // six fields.
        if (this != obj) {
            if (!(obj instanceof IncompatibleVersionErrorData)) {
                return false;
            }
            IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) obj;
            // actualVersion and expectedVersion are compared by calling equals on this instance's
            // values, so they must be non-null; the other four use Intrinsics.areEqual, which
            // accepts null on either side.
            if (!this.actualVersion.equals(incompatibleVersionErrorData.actualVersion) || !Intrinsics.areEqual(this.compilerVersion, incompatibleVersionErrorData.compilerVersion) || !Intrinsics.areEqual(this.languageVersion, incompatibleVersionErrorData.languageVersion) || !this.expectedVersion.equals(incompatibleVersionErrorData.expectedVersion) || !Intrinsics.areEqual(this.filePath, incompatibleVersionErrorData.filePath) || !Intrinsics.areEqual(this.classId, incompatibleVersionErrorData.classId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running sum by 31 before adding the next field's hash, and a
        // null compilerVersion or languageVersion adds 0.
        int hashCode = this.actualVersion.hashCode() * 31;
        Object obj = this.compilerVersion;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.languageVersion;
        int hashCode3 = (hashCode2 + (obj2 != null ? obj2.hashCode() : 0)) * 31;
        // combineHash gets the running total, 31 and filePath; classId's hash is then added
        // without another multiply, so classId must be non-null.
        int combined = StringUtils.combineHash((this.expectedVersion.hashCode() + hashCode3) * 31, 31, this.filePath);
        return this.classId.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "IncompatibleVersionErrorData(actualVersion=" + this.actualVersion + ", compilerVersion=" + this.compilerVersion + ", languageVersion=" + this.languageVersion + ", expectedVersion=" + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ')';
    }
}
