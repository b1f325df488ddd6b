/*
 * Value key that pairs an element type with an array nesting depth, compares by both parts and
 * prints as nested kotlin/Array wrappers.
 */
package unnamed;

public final class ArrayTypeKey {
    public final int dimensions;
    public final SourceParams elementType;

    public ArrayTypeKey(SourceParams sourceParams, int i) {
        this.elementType = sourceParams;
        this.dimensions = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ArrayTypeKey) && this.elementType.equals(((ArrayTypeKey) obj).elementType) && this.dimensions == ((ArrayTypeKey) obj).dimensions;
    }

    public final int hashCode() {
        // Mixes the two fields the way a two-field data class does: the depth plus 31 times the
        // element hash.
        return Integer.hashCode(this.dimensions) + (this.elementType.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.dimensions;
        // Depth 2 over element E prints kotlin/Array<kotlin/Array<E>>, and depth 0 prints just E.
        for (int i2 = 0; i2 < i; i2++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.elementType);
        int i3 = this.dimensions;
        for (int i4 = 0; i4 < i3; i4++) {
            sb.append(">");
        }
        return sb.toString();
    }
}
