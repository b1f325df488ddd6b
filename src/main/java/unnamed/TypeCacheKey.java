/*
 * Serves as a map key that matches on an exact class and an element-wise equal parameter array,
 * using a hash supplied by the caller.
 */
package unnamed;

public final class TypeCacheKey {

    public final Class<?> type;
    public final ArgumentType[] parameters;
    public final int hash;

    /**
     * equals compares the stored hash, so keys with the same type and parameters but different
     * supplied hashes never match.
     */
    public TypeCacheKey(Class<?> type, ArgumentType[] parameters, int hash) {
        this.type = type;
        this.parameters = parameters;
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o.getClass() != TypeCacheKey.class) {
            return false;
        }

        final TypeCacheKey other = (TypeCacheKey) o;
        if (hash != other.hash || type != other.type) return false;

        ArgumentType[] left = other.parameters, right = parameters;
        int len = right.length;
        if (len != left.length) {
            return false;
        }
        for (int i = 0; i < len; ++i) {
            // Elements of this key's own array must be non-null, since equals is called on them.
            if (!right[i].equals(left[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        // Parameters are left out, so a key for java.util.List prints java.util.List<> whatever
        // its arguments.
        return type.getName() + "<>";
    }
}
