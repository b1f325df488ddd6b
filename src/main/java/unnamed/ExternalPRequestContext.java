/*
 * Immutable value holding a nullable origin product id, with equality, hash code and string form
 * all derived from that single field.
 */
package unnamed;

public final class ExternalPRequestContext extends RequestContextBase {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RequestContextBase) {
            Integer it = this.originAssociatedProductId;
            Integer other = ((ExternalPRequestContext) ((RequestContextBase) o)).originAssociatedProductId;
            // Two null ids are equal; a null id never equals a non-null one.
            if (it == null) {
                return other == null;
            }
            return it.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer it = this.originAssociatedProductId;
        // Null hashes as 0, giving 1000003; an id of 5 gives 5 ^ 1000003 = 1000006.
        return ((it == null ? 0 : it.hashCode()) ^ 1000003);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ExternalPRequestContext{originAssociatedProductId=").append(this.originAssociatedProductId).append("}").toString();
    }
}
