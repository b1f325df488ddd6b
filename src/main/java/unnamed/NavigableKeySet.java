/*
 * Navigable key view of a MapBasedMultimap backed by a NavigableMap. Each key query delegates to
 * the matching key method of the map. Each range view and the descending view wraps the matching
 * map view in a new NavigableKeySet that shares the same multimap. Polling takes the first or last
 * key through an iterator and removes it with that iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

public final class NavigableKeySet extends SortedKeyView implements NavigableSet {
   public final MapBasedMultimap multimap;

   public NavigableKeySet(MapBasedMultimap multimap, NavigableMap map) {
      super(multimap, map);
      this.multimap = multimap;
   }

   @Override
   public final NavigableMap navigableMap() {
      return (NavigableMap)this.map;
   }

   @Override
   public final Object ceiling(Object key) {
      return this.navigableMap().ceilingKey(key);
   }

   @Override
   public final Iterator descendingIterator() {
      return this.descendingSet().iterator();
   }

   @Override
   public final NavigableSet descendingSet() {
      NavigableMap descendingMap = this.navigableMap().descendingMap();
      // Wraps the reversed map, so ceiling on the descending set gives the original map's
      // floorKey.
      return new NavigableKeySet(this.multimap, descendingMap);
   }

   @Override
   public final Object floor(Object key) {
      return this.navigableMap().floorKey(key);
   }

   @Override
   public final SortedSet headSet(Object toKey) {
      // The single-argument forms follow SortedSet: headSet leaves out toKey, tailSet keeps
      // fromKey, and subSet covers from inclusive to exclusive; for example, with keys {1,3,5},
      // headSet(3) gives {1}, tailSet(3) gives {3,5} and subSet(1,5) gives {1,3}.
      return this.headSet(toKey, false);
   }

   @Override
   public final NavigableSet headSet(Object toKey, boolean inclusive) {
      NavigableMap headMap = this.navigableMap().headMap(toKey, inclusive);
      return new NavigableKeySet(this.multimap, headMap);
   }

   @Override
   public final Object higher(Object key) {
      return this.navigableMap().higherKey(key);
   }

   @Override
   public final Object lower(Object key) {
      return this.navigableMap().lowerKey(key);
   }

   @Override
   public final Object pollFirst() {
      // The iterator is cast to NestedCollectionIterator here, and an empty view makes pollFirst
      // return null instead of throwing.
      NestedCollectionIterator it = (NestedCollectionIterator)this.iterator();
      Object first;
      if (it.hasNext()) {
         first = it.next();
         it.remove();
      } else {
         first = null;
      }

      return first;
   }

   @Override
   public final Object pollLast() {
      // The walk goes over the descending view, so the first key seen is the greatest one, and it
      // is removed through that view's iterator.
      Iterator it = this.descendingIterator();
      Object last;
      if (it.hasNext()) {
         last = it.next();
         it.remove();
      } else {
         last = null;
      }

      return last;
   }

   @Override
   public final SortedSet subSet(Object fromKey, Object toKey) {
      return this.subSet(fromKey, true, toKey, false);
   }

   @Override
   public final NavigableSet subSet(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
      NavigableMap subMap = this.navigableMap().subMap(fromKey, fromInclusive, toKey, toInclusive);
      return new NavigableKeySet(this.multimap, subMap);
   }

   @Override
   public final SortedSet tailSet(Object fromKey) {
      return this.tailSet(fromKey, true);
   }

   @Override
   public final NavigableSet tailSet(Object fromKey, boolean inclusive) {
      NavigableMap tailMap = this.navigableMap().tailMap(fromKey, inclusive);
      return new NavigableKeySet(this.multimap, tailMap);
   }
}
