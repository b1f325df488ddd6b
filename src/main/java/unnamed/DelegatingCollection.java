/*
 * A Collection view over one of three backings, selected by kind: 0 is a MapBackedMultimap viewed
 * as all values under every key, 1 is a CompactStore, and 2 is an AbstractMap's values. The map
 * constructor fixes kind 2, while the other constructor accepts any kind. Kinds outside 0 and 1
 * reach the default branches, which treat source as an AbstractMap. Operations that a kind does
 * not override fall back to AbstractCollection, which works through iterator() and size().
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class DelegatingCollection extends AbstractCollection {
    public final int kind;
    public final Object source;

    public DelegatingCollection(AbstractMap map) {
        super();

        this.kind = 2;
        source = map;
    }

    @Override
    public void clear() {
        switch (kind) {
            case 0: {
                final MapBackedMultimap this2 = (MapBackedMultimap) source;
                // Clears every key's values in the multimap.
                this2.clearAll();
                break;
            }
            case 1: {
                final CompactStore this1 = ((CompactStore) source);
                this1.clear();
                break;
            }
            default:
                ((AbstractMap) source).clear();
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 0:
                final MapBackedMultimap this2 = (MapBackedMultimap) source;
                // Scans each key's value collection and stops at the first hit; an empty multimap
                // gives false.
                for (Collection collection : (Collection<Collection>) this2.asMap().values()) {
                    if (collection.contains(o)) {
                        return true;
                    }
                }
                return false;

            case 2:
                return ((AbstractMap) source).containsValue(o);

            default:
                return super.contains(o);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 2:
                return ((AbstractMap) source).isEmpty();
            default:
                // For kinds 0 and 1, AbstractCollection answers from size(), so kind 0 uses
                // totalSize.
                return super.isEmpty();
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                final MapBackedMultimap multimap = (MapBackedMultimap) source;
                return new MultimapValueIterator(multimap);

            case 1: {
                final CompactStore abstractMultimap1 = ((CompactStore) source);
                final Map map = abstractMultimap1.delegateMap();
                // Iterates the delegate map's values when one exists, and otherwise uses a
                // CollectionIterator over the store.
                return map != null ? map.values().iterator() : new CollectionIterator(abstractMultimap1, 2);
            }
            default: {
                final Iterator iterator = ((AbstractMap) source).entrySet().iterator();
                // Yields the value of each map entry.
                return new EntryValueIterator(iterator);
            }
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (kind) {
            case 2: {
                final Map map1 = (AbstractMap) source;
                try {
                    // The default removal goes through the iterator. If that iterator rejects
                    // removal, the catch below removes the first entry with an equal value by key
                    // and returns true.
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    final Iterator it = map1.entrySet().iterator();
                    while (it.hasNext()) {
                        final Map.Entry<?, ?> entry = (Map.Entry) it.next();
                        if (ListUtils.areEqual(obj, entry.getValue())) {
                            map1.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 2: {
                final Map map1 = (AbstractMap) source;
                try {
                    // A null collection throws NullPointerException, which the catch does not
                    // handle.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (final UnsupportedOperationException unused) {
                    final HashSet keys = new HashSet();
                    for (final Map.Entry entry : (Set<Map.Entry>) map1.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    // Fallback that collects the keys whose values appear in the collection and
                    // removes them all through keySet. For example, {a=1, b=2, c=1} with [1]
                    // removes a and c.
                    return map1.keySet().removeAll(keys);
                }
            }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 2: {
                final Map<?, ?> map1 = (AbstractMap) source;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (final UnsupportedOperationException unused) {
                    final HashSet keys = new HashSet();
                    for (final Map.Entry<?, ?> entry : map1.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    // Fallback that keeps only the keys whose values appear in the collection. For
                    // example, {a=1, b=2, c=1} with [1] keeps a and c.
                    return map1.keySet().retainAll(keys);
                }
            }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public int size() {
        switch (kind) {
            case 0: {
                final MapBackedMultimap this2 = (MapBackedMultimap) source;
                // Reads the multimap's running totalSize instead of summing its collections.
                return this2.totalSize;
            }
            case 1: {
                final CompactStore scrollView = (CompactStore) source;
                return scrollView.size();
            }
            default:
                return ((AbstractMap) source).size();
        }
    }

    public DelegatingCollection(final int kind, final Serializable source) {
        super();
        this.kind = kind;
        this.source = source;
    }
}
