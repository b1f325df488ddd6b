/*
 * Value holding the set of keys an update changed. Equality, hash and string form are all based
 * only on that set.
 */
package unnamed;

import java.util.HashSet;

public final class ConfigUpdate {

    public final HashSet updatedKeys;

    public ConfigUpdate(HashSet updatedKeys){
        this.updatedKeys = updatedKeys;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal = false;
        if (object == this) {
            return true;
        } else if (object instanceof ConfigUpdate) {
            ConfigUpdate that = (ConfigUpdate) object;
            equal = this.updatedKeys.equals(that.updatedKeys);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The XOR leaves the hash derived only from the set, so equal sets give equal hashes.
        return updatedKeys.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }

}
