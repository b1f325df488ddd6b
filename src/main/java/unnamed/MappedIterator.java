/*
 * Wraps a source iterator and converts each element according to kind; hasNext forwards to the
 * source unchanged for every kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// kind 0 yields key/value pairs from map entries, kind 1 yields map keys, any other kind yields strings.
public final class MappedIterator implements Iterator {
   public final int kind;
   /**
    * Not final; the no-argument constructor leaves it null, so it must be assigned before any
    * call.
    */
   public Iterator source;

   public MappedIterator(Iterator source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final boolean hasNext() {
      switch(this.kind) {
         case 0:
            return this.source.hasNext();
         case 1:
            return this.source.hasNext();
         default:
            return this.source.hasNext();
      }
   }

   @Override
   public final Object next() {
      KeyValuePair result;
      switch(this.kind) {
         case 0:
            Map.Entry entry = (Map.Entry)this.source.next();
            // A ClassCastException is thrown if an entry's key or value has another type.
            result = new KeyValuePair((ValueKey)entry.getKey(), (PageSource)entry.getValue()); return result;
         case 1:
            return ((Map.Entry)this.source.next()).getKey();
         default:
            return (String)this.source.next();
      }
   }

   @Override
   public final void remove() {
      switch(this.kind) {
         case 0:
            this.source.remove();
            return;
         case 1:
            this.source.remove();
            return;
         default:
            // Removal is forwarded only for kinds 0 and 1.
            throw new UnsupportedOperationException();
      }
   }

   public MappedIterator() {
      // Selects the string kind and leaves source unassigned.
      this.kind = 2;
   }
}
