/*
 * One iterator class with three modes, chosen by constructor and stored in kind. Kind 0 walks map
 * entries and wraps each one through EntryOwner. Kind 1 walks keys. Kind 2 walks one owner's value
 * collection and checks for replacement on each step. On remove, every mode keeps a shared
 * SizeTracker.totalSize in step by subtracting the number of values removed. current holds
 * per-mode state: in kind 0 the last entry's value collection, in kind 1 the last entry, and in
 * kind 2 the collection snapshot used to detect changes.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class NestedCollectionIterator implements Iterator {
   /**
    * Mode: 0 entries, 1 keys, 2 values of one collection; set once by the constructor.
    */
   public final int kind;
   public final Object owner;
   public final Iterator iterator;
   /**
    * Null in kinds 0 and 1 means next() has not run since the last remove(); kind 1 also starts
    * null.
    */
   public Object current;

   /**
    * Uses the given list iterator and records the owner's current collection so later checks can
    * compare identity.
    */
   public NestedCollectionIterator(MapBackedOwner owner, ListIterator iterator) {
      super();
      this.kind = 2;
      this.owner = owner;
      this.current = owner.collection;
      this.iterator = iterator;
   }

   public NestedCollectionIterator(MapBackedOwner owner) {
      super();
      this.kind = 2;
      this.owner = owner;
      Collection collection = owner.collection;
      this.current = collection;
      Iterator source;
      // Lists get a ListIterator; any other collection gets a plain iterator.
      if (collection instanceof List) {
         source = ((List)collection).listIterator();
      } else {
         source = collection.iterator();
      }

      this.iterator = source;
   }

   public NestedCollectionIterator(KeySetOwner owner, Iterator iterator) {
      super();
      this.kind = 1;
      this.iterator = iterator;
      this.owner = owner;
   }

   public NestedCollectionIterator(EntryOwner owner) {
      super();
      this.kind = 0;
      this.owner = owner;
      this.iterator = owner.map.entrySet().iterator();
   }

   /**
    * Refreshes the owner, then throws if its collection is no longer the same object recorded at
    * construction, meaning it was replaced underneath this iterator.
    */
   public void checkModCount() {
      MapBackedOwner mapOwner = (MapBackedOwner)this.owner;
      mapOwner.refresh();
      if (mapOwner.collection != (Collection)this.current) {
         throw new ConcurrentModificationException();
      }
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
         case 1:
            return this.iterator.hasNext();
         default:
            this.checkModCount();
            return this.iterator.hasNext();
      }
   }

   @Override
   public final Object next() {
      Iterator source = this.iterator;
      Object owner = this.owner;
      switch (this.kind) {
         case 0:
            // The entry's value collection is kept so remove() can clear it and subtract its size.
            Map.Entry entry = (Map.Entry)source.next();
            this.current = (Collection)entry.getValue();
            return ((EntryOwner)owner).wrapEntry(entry);
         case 1:
            Map.Entry keyEntry = (Map.Entry)source.next();
            // The entry itself is kept because remove() needs its value collection after the key
            // is gone.
            this.current = keyEntry;
            return keyEntry.getKey();
         default:
            this.checkModCount();
            return source.next();
      }
   }

   @Override
   public final void remove() {
      Iterator source = this.iterator;
      Object owner = this.owner;
      switch (this.kind) {
         case 0:
            boolean hasCurrent;
            // After remove() nulls current, a second remove() without next() fails the state
            // check.
            if ((Collection)this.current != null) {
               hasCurrent = true;
            } else {
               hasCurrent = false;
            }

            Checks.checkState("no calls to next() since the last call to remove()", hasCurrent);
            // The entry leaves the map first, then its values are counted and cleared; for
            // example, with 3 values and totalSize 10, the total becomes 7.
            source.remove();
            SizeTracker entryTracker = ((EntryOwner)owner).sizeTracker;
            int removedCount = ((Collection)this.current).size();
            entryTracker.totalSize -= removedCount;
            ((Collection)this.current).clear();
            this.current = null;
            return;
         case 1:
            boolean hasEntry;
            if ((Map.Entry)this.current != null) {
               hasEntry = true;
            } else {
               hasEntry = false;
            }

            Checks.checkState("no calls to next() since the last call to remove()", hasEntry);
            // The value collection is read before source.remove(), while the current entry is
            // still in hand.
            Collection values = (Collection)((Map.Entry)this.current).getValue();
            source.remove();
            SizeTracker keyTracker = ((KeySetOwner)owner).sizeTracker;
            int size = values.size();
            keyTracker.totalSize -= size;
            values.clear();
            this.current = null;
            return;
         default:
            // Kind 2 removes one value, so the total drops by exactly one; removeIfEmpty then lets
            // the owner handle a collection that is now empty.
            source.remove();
            MapBackedOwner mapOwner = (MapBackedOwner)owner;
            --mapOwner.sizeTracker.totalSize;
            mapOwner.removeIfEmpty();
            return;
      }
   }
}
