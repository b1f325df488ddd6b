/*
 * A read-only Map base class. Subclasses supply get, size and factory hooks for the entry, key and
 * value views, and each view is built on first use and cached in a transient field. Every mutator
 * throws UnsupportedOperationException. containsKey and getOrDefault treat a null from get as
 * absent. Java serialization goes through a SerializedForm proxy, and reading the object directly
 * is refused.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMapBase implements Map, Serializable {
    private static final long serialVersionUID = 912559;
    /**
     * These view caches are null until first requested and are transient, so they are never
     * written to the stream.
     */
    public transient ImmutableSet entrySet;
    public transient ImmutableSet keySet;
    public transient ImmutableCollection valuesView;

    public static ImmutableMapBuilder builder() {
        // New builders start with room for four entries.
        return new ImmutableMapBuilder(4);
    }

    public static ImmutableMapBase copyOf(Map map) {
        // An existing instance is returned as is, unless it is also a SortedMap; sorted maps are
        // always copied.
        if ((map instanceof ImmutableMapBase) && !(map instanceof SortedMap)) {
            return (ImmutableMapBase) map;
        }
        Collection entrySet = map.entrySet();
        // Sized to the entry count, falling back to 4 when the entry set is null.
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(entrySet != null ? entrySet.size() : 4);
        immutableMapBuilder.putAll(entrySet);
        return immutableMapBuilder.build(true);
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Always throws, so a stream holding this object directly is rejected; only the form
        // produced by writeReplace is meant to be read back.
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Relies on get returning null for missing keys, so a key counts as present exactly when
        // its value is non-null.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Scans the values view, building and caching it first if needed.
        return getValuesView().contains(obj);
    }

    public abstract ImmutableEntrySet createEntrySet();

    public abstract ImmutableKeySet createKeySet();

    public abstract ImmutableCollection createValues();

    @Override
    public final Set entrySet() {
        ImmutableSet immutableSet = this.entrySet;
        if (immutableSet == null) {
            ImmutableEntrySet createEntrySet = createEntrySet();
            this.entrySet = createEntrySet;
            return createEntrySet;
        }
        return immutableSet;
    }

    @Override
    public final boolean equals(Object obj) {
        return com.google.common.collect.l.b(this, obj);
    }

    @Override
    public abstract Object get(Object obj);

    public ImmutableCollection getValuesView() {
        ImmutableCollection immutableCollection = this.valuesView;
        if (immutableCollection == null) {
            ImmutableCollection createValues = createValues();
            this.valuesView = createValues;
            return createValues;
        }
        return immutableCollection;
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        Object value = get(obj);
        // A stored null can't be told apart from a missing key, so both yield defaultValue.
        return value != null ? value : defaultValue;
    }

    @Override
    public final int hashCode() {
        // Fills the same entry-set cache that entrySet() uses, then hashes that set.
        ImmutableSet immutableSet = this.entrySet;
        if (immutableSet == null) {
            immutableSet = createEntrySet();
            this.entrySet = immutableSet;
        }
        return CommonUtils.setHashCode(immutableSet);
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        ImmutableSet immutableSet = this.keySet;
        if (immutableSet == null) {
            ImmutableKeySet createKeySet = createKeySet();
            this.keySet = createKeySet;
            return createKeySet;
        }
        return immutableSet;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = size();
        CoroutineUtils.checkNonNegative(size, "size");
        // The capacity is computed in long to avoid int overflow and capped at 2^30. For example,
        // size 3 reserves 24 characters.
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        boolean first = true;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // A separator goes before every entry except the first, giving text such as {a=1,
            // b=2}.
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public Collection values() {
        return getValuesView();
    }

    public Object writeReplace() {
        // Serialization writes this proxy in place of the map itself.
        return new SerializedForm(this);
    }
}
