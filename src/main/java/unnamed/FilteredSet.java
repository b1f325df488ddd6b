/*
 * Presents a live, filtered view of a backing set. Only elements the predicate accepts are
 * visible. Nothing is copied, so every query walks or consults the backing set and sees its later
 * changes. Additions are checked against the predicate before they reach the backing set. Single
 * and bulk removals and clear delete only accepted elements and leave hidden ones in place.
 * Iteration and both array conversions go through FilteringIterator, while equality and hashing
 * are handed to CommonUtils.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Set unfiltered;
    /**
     * Decides visibility: elements it rejects stay in the backing set but are never seen, counted
     * or removed through this view.
     */
    public final Predicate predicate;

    public FilteredSet(Set unfiltered, Predicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object obj) {
        // Checked first so that an element this view would hide never reaches the backing set.
        Preconditions2.checkArgument(this.predicate.apply(obj));
        return this.unfiltered.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element is checked before any is added, so the backing set is touched only after
        // all checks have run.
        for (Object element : collection) {
            Preconditions2.checkArgument(this.predicate.apply(element));
        }
        return this.unfiltered.addAll(collection);
    }

    @Override
    public final void clear() {
        // Removes only accepted elements. A backing set that is also a random-access List is
        // compacted in place; anything else is filtered through its iterator's remove.
        Iterable iterable = this.unfiltered;
        boolean z = iterable instanceof RandomAccess;
        Predicate predicate = this.predicate;
        if (!z || !(iterable instanceof List)) {
            Iterator it = iterable.iterator();
            predicate.getClass();
            while (it.hasNext()) {
                if (predicate.apply(it.next())) {
                    it.remove();
                }
            }
            return;
        }
        List list = (List) iterable;
        predicate.getClass();
        // i is the write slot and i2 the read position. For [a, B, c] with only B accepted, c is
        // copied to slot 1 and the stale tail from slot 2 is cleared, giving [a, c].
        int i = 0;
        int i2 = 0;
        while (i2 < list.size()) {
            Object obj = list.get(i2);
            if (!predicate.apply(obj)) {
                if (i2 > i) {
                    try {
                        list.set(i, obj);
                    } catch (UnsupportedOperationException | IllegalArgumentException e) {
                        ListFilters.removeIfSlowly(list, predicate, i, i2);
                        return;
                    }
                }
                i++;
            }
            i2++;
        }
        list.subList(i, list.size()).clear();
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z;
        Predicate predicate = this.predicate;
        Collection collection = this.unfiltered;
        collection.getClass();
        // A backing set that throws ClassCastException or NullPointerException for this argument
        // counts as not containing it; the predicate is applied only to objects the backing set
        // holds.
        try {
            z = collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            z = false;
        }
        return z && predicate.apply(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Relies on this view's contains, so an empty argument gives true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return CommonUtils.setEqualsImpl(this, obj);
    }

    @Override
    public final int hashCode() {
        return CommonUtils.setHashCodeImpl(this);
    }

    @Override
    public final boolean isEmpty() {
        // Searches for the first accepted element: i counts the rejected elements before it, or
        // becomes -1 when none is found, and only that case is reported as empty. For [x, y] with
        // only y accepted, i ends at 1 and the result is false.
        Iterator it = this.unfiltered.iterator();
        Predicate predicate = this.predicate;
        Preconditions2.checkNotNull(predicate, "predicate");
        int i = 0;
        while (true) {
            boolean hasNext = it.hasNext();
            if (hasNext) {
                if (!predicate.apply(it.next())) {
                    i++;
                } else {
                    break;
                }
            } else {
                i = -1;
                break;
            }
        }
        int i2 = -1;
        if (i != -1) {
            i2 = i;
        }
        if (i2 != -1) {
            return false;
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.unfiltered.iterator();
        it.getClass();
        Predicate predicate = this.predicate;
        predicate.getClass();
        return new FilteringIterator(it, predicate);
    }

    @Override
    public final boolean remove(Object obj) {
        // Hidden or absent elements report false without touching the backing set.
        if (!contains(obj) || !this.unfiltered.remove(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Removes backing elements that are both accepted and in the argument; hidden elements
        // stay even if listed.
        Iterator it = this.unfiltered.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Removes accepted elements missing from the argument; hidden elements are kept whatever
        // the argument holds.
        Iterator it = this.unfiltered.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        int i;
        // Counts by walking the whole backing set on every call, adding 1 per accepted element;
        // for [a, B, C] with B and C accepted, the result is 2.
        Iterator it = this.unfiltered.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            if (this.predicate.apply(it.next())) {
                i = 1;
            } else {
                i = 0;
            }
            i2 += i;
        }
        return i2;
    }

    @Override
    public final Object[] toArray() {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (true) {
            // The cast relies on iterator() returning a FilteringIterator; accepted elements are
            // gathered into a list because their count is only known after the walk.
            FilteringIterator filteringIterator = (FilteringIterator) it;
            if (!filteringIterator.hasNext()) {
                return arrayList.toArray();
            }
            arrayList.add(filteringIterator.next());
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (true) {
            FilteringIterator filteringIterator = (FilteringIterator) it;
            if (!filteringIterator.hasNext()) {
                // Follows ArrayList.toArray(T[]): the given array is filled if it is large enough,
                // otherwise a new array of its runtime type is returned.
                return arrayList.toArray(objArr);
            }
            arrayList.add(filteringIterator.next());
        }
    }
}
