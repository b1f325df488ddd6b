/*
 * Immutable hash key for an object id, combining the id value with an id type and an optional
 * scope. Equality and the hash are computed from these three values.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectIdKey
        implements Serializable {
    private static final long serialVersionUID = 1L;

    public final Object key;
    public final Class<?> type;
    public final Class<?> scope;
    public final int hash;

    /**
     * Rejects a null key through Preconditions4.fail. The hash is computed once: for example, a
     * key hash of 5 plus a type-name hash of 10 gives 15, and a scope whose name hashes to 3 makes
     * it 15 ^ 3 = 12.
     */
    public ObjectIdKey(Class<?> idType, Class<?> scope, Object key) {
        if (key == null) {
            Preconditions4.fail("Can not construct IdKey for null key");
            throw null;
        }
        this.type = idType;
        this.scope = scope;
        this.key = key;
        int h = key.hashCode() + type.getName().hashCode();
        if (scope != null) {
            h ^= scope.getName().hashCode();
        }
        hash = h;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Requires exactly this class. Type and scope are compared by reference, while the key is
        // compared with equals.
        if ((o == null) || (o.getClass() != ObjectIdKey.class)) return false;
        ObjectIdKey other = (ObjectIdKey) o;
        return (other.key.equals(this.key))
                && (other.type == this.type)
                && (other.scope == this.scope);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        String typeStr = type.getName();
        // A null scope prints as NONE.
        String scopeStr = scope == null ? "NONE" : scope.getName();
        return String.format("[ObjectId: key=%s, type=%s, scope=%s]",
                key, typeStr, scopeStr);
    }
}
