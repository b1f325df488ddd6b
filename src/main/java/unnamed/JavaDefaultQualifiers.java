/*
 * Immutable value pairing a nullability qualifier with the collection of types it applies to, plus
 * a definitely-not-null flag. Equality and hashing cover all three fields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import java.util.Collection;

public final class JavaDefaultQualifiers {
    public final boolean definitelyNotNull;
    public final NullabilityQualifier nullabilityQualifier;
    public final Collection qualifierApplicabilityTypes;

    public JavaDefaultQualifiers(NullabilityQualifier nullabilityQualifier, Collection collection, boolean z) {
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = collection;
        this.definitelyNotNull = z;
    }

    public JavaDefaultQualifiers(NullabilityQualifier nullabilityQualifier, Collection collection) {
        // The flag is derived here: it is true exactly when the qualifier's level is
        // NullabilityLevel.NOT_NULL.
        this(nullabilityQualifier, collection, nullabilityQualifier.qualifier == NullabilityLevel.NOT_NULL);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaDefaultQualifiers)) {
            return false;
        }
        JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers) obj;
        if (!Intrinsics.areEqual(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier) || !Intrinsics.areEqual(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes) || this.definitelyNotNull != javaDefaultQualifiers.definitelyNotNull) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (typesHash + qualifierHash*31)*31 plus 1 when definitelyNotNull is set. For
        // example, hashes 2 and 3 with the flag set give (2+93)*31+1 = 2946.
        int hashCode = (this.qualifierApplicabilityTypes.hashCode() + (this.nullabilityQualifier.hashCode() * 31)) * 31;
        int i = this.definitelyNotNull ? 1 : 0;
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", definitelyNotNull=" + this.definitelyNotNull + ')';
    }
}
