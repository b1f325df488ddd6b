/*
 * Entry-set view over one of four map types chosen by the kind number given at construction: 0 for
 * sx, 1 for ReferenceMap, 2 for SortedEntryMap and 3 for CompactSortedMap. Every method switches
 * on kind and casts backingMap to match, so a map of the wrong type fails with ClassCastException
 * on first use. Reads and writes go straight to the backing map, and kinds without their own case
 * fall back to the AbstractSet and AbstractCollection behaviour.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySetView extends AbstractSet {
    /**
     * Not validated: values above 3 act as CompactSortedMap in iterator and size but take the
     * AbstractSet fallbacks in clear, add, remove and contains.
     */
    public final int kind;
    public final Map backingMap;

    public MapEntrySetView(int i, Map map) {
        super();
        this.kind = i;
        this.backingMap = map;
    }

    @Override
    public Iterator iterator() {
        int kind = this.kind;
        Map map = this.backingMap;
        switch (kind) {
            case 0:
                return new ArrayEntryIterator((sx) map);
            case 1:
                return new HashMapIterator((ReferenceMap) map);
            case 2:
                // Both sorted kinds share SortedEntryIterator; its second argument is 0 for kind 2
                // and 1 for CompactSortedMap.
                return new SortedEntryIterator((SortedEntryMap) map, 0);
            default:
                CompactSortedMap compactMap = (CompactSortedMap) map;
                return new SortedEntryIterator(compactMap, 1);
        }
    }

    @Override
    public final int size() {
        int kind = this.kind;
        Map map = this.backingMap;
        switch (kind) {
            case 0:
                // Kind 0 takes the count from the map's U field instead of calling size().
                return ((sx) map).U;
            case 1:
                return ((ReferenceMap) map).size();
            case 2:
                return ((SortedEntryMap) map).size();
            default:
                return ((CompactSortedMap) map).size();
        }
    }

    @Override
    public void clear() {
        int kind = this.kind;
        Map map = this.backingMap;
        switch (kind) {
            case 1:
                ((ReferenceMap) map).clear();
                break;
            case 2:
                ((SortedEntryMap) map).clear();
                break;
            case 3:
                ((CompactSortedMap) map).clear();
                break;
            default:
                // Kind 0 clears through AbstractCollection.clear, which removes entries one at a
                // time through the iterator.
                super.clear();
                break;
        }
    }

    @Override
    public boolean add(Object obj) {
        int kind = this.kind;
        Map map = this.backingMap;
        boolean z = false;
        switch (kind) {
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                // An entry already present with an equal value is not added again and gives false;
                // otherwise its key and value go to putSorted and true is returned. The key must
                // be Comparable or the cast throws.
                if (!contains(entry)) {
                    ((SortedEntryMap) map).putSorted((Comparable) entry.getKey(), entry.getValue());
                    z = true;
                }
                return z;
            case 3:
                Map.Entry entry2 = (Map.Entry) obj;
                if (!contains(entry2)) {
                    ((CompactSortedMap) map).putSorted((Comparable) entry2.getKey(), entry2.getValue());
                    z = true;
                }
                return z;
            default:
                // Kinds 0 and 1 reach AbstractCollection.add, which throws
                // UnsupportedOperationException.
                return super.add(obj);
        }
    }

    @Override
    public boolean remove(Object obj) {
        int kind = this.kind;
        Map map = this.backingMap;
        boolean z = false;
        boolean z2 = true;
        switch (kind) {
            case 0:
                return super.remove(obj);
            case 1:
                // A non-entry argument gives false; otherwise the key is removed only while it
                // still maps to the given value.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    z = ((ReferenceMap) map).remove(entry.getKey(), entry.getValue());
                }
                return z;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                // contains runs first, so only a matching key and value is removed and the result
                // says whether that happened; a non-entry argument fails the cast.
                if (contains(entry2)) {
                    ((SortedEntryMap) map).remove(entry2.getKey());
                } else {
                    z2 = false;
                }
                return z2;
            case 3:
                Map.Entry entry3 = (Map.Entry) obj;
                if (contains(entry3)) {
                    ((CompactSortedMap) map).remove(entry3.getKey());
                } else {
                    z2 = false;
                }
                return z2;
        }
        // Reached only for kinds other than 0 to 3.
        return super.remove(obj);
    }

    @Override
    public boolean contains(Object obj) {
        int kind = this.kind;
        Map map = this.backingMap;
        boolean z = true;
        boolean z2 = false;
        switch (kind) {
            case 1:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    // The key is looked up, the returned reference is dereferenced, and a missing
                    // or cleared reference counts as absent, giving false.
                    EntryReference reference = ((ReferenceMap) map).lookup(2, key);
                    ReferenceEntry referenceEntry = reference != null ? (ReferenceEntry) reference.get() : null;
                    if (referenceEntry != null) {
                        z2 = CoroutineIntrinsics.areEqual(referenceEntry.value, entry.getValue());
                    }
                }
                return z2;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                Object obj2 = ((SortedEntryMap) map).get(entry2.getKey());
                Object value = entry2.getValue();
                // Identity is tried first, then equals. Since get returns null for a missing key,
                // an entry with a null value counts as present even when its key is absent.
                if (obj2 != value) {
                    return obj2 != null && obj2.equals(value);
                }
                return z;
            case 3:
                Map.Entry entry3 = (Map.Entry) obj;
                Object obj3 = ((CompactSortedMap) map).get(entry3.getKey());
                Object value2 = entry3.getValue();
                if (obj3 != value2) {
                    return obj3 != null && obj3.equals(value2);
                }
                return z;
            default:
                return super.contains(obj);
        }
    }
}
