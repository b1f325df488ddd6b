/*
 * A mutable map entry owned by a SortedEntryMap and ordered by its key alone. equals and hashCode
 * follow the Map.Entry contract, so an entry equals any Map.Entry with an equal key and value,
 * whatever its class. setValue calls the owner's checkMutable before changing the value and
 * returns the previous value.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    /**
     * The owning map, consulted on every setValue.
     */
    public final SortedEntryMap owner;
    public Object value;

    public SortedMapEntry(SortedEntryMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Orders by key only. The cast throws ClassCastException for any other type, and a null
        // key in this entry throws NullPointerException.
        return this.key.compareTo(((SortedMapEntry) obj).key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise both the key and the value must match, and
        // null matches only null.
        if (obj != this) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object otherKey = entry.getKey();
                Comparable ownKey = this.key;
                if (ownKey == null ? otherKey == null : ownKey.equals(otherKey)) {
                    Object ownValue = this.value;
                    Object otherValue = entry.getValue();
                    if (ownValue == null ? otherValue == null : ownValue.equals(otherValue)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int keyHash;
        Object obj = this.key;
        int valueHash = 0;
        if (obj == null) {
            keyHash = 0;
        } else {
            keyHash = obj.hashCode();
        }
        Object obj2 = this.value;
        if (obj2 != null) {
            valueHash = obj2.hashCode();
        }
        // XOR of the key and value hashes, using 0 for null, as Map.Entry specifies; for example,
        // a key hash of 6 and a value hash of 3 give 5.
        return keyHash ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // The assignment comes after this call, so if checkMutable throws, the old value stays in
        // place.
        this.owner.checkMutable();
        Object previous = this.value;
        this.value = obj;
        return previous;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
