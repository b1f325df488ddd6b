/*
 * Holds the four parts that describe one class: a name resolver, a class proto, a metadata version
 * and a source element. Equality, hashing and the string form are all built from these four
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassData {
    public final oh0 metadataVersion;
    public final a07 nameResolver;
    public final k3a sourceElement;
    public final ae8 classProto;

    public ClassData(a07 nameResolver, ae8 classProto, oh0 metadataVersion, k3a sourceElement) {
        // getClass is called only to throw a NullPointerException early on a null argument;
        // metadataVersion gets no such check.
        nameResolver.getClass();
        classProto.getClass();
        sourceElement.getClass();
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal when all four fields match; metadataVersion is compared with
            // its own equals.
            return (obj instanceof ClassData) && Intrinsics.areEqual(this.nameResolver, ((ClassData) obj).nameResolver) && Intrinsics.areEqual(this.classProto, ((ClassData) obj).classProto) && this.metadataVersion.equals(((ClassData) obj).metadataVersion) && Intrinsics.areEqual(this.sourceElement, ((ClassData) obj).sourceElement);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in order with 31; for hashes 1, 2, 3, 4 it gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return this.sourceElement.hashCode() + ((this.metadataVersion.hashCode() + ((this.classProto.hashCode() + (this.nameResolver.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ')';
    }
}
