/*
 * Iterates over exactly one value. The first call to next returns it, and after that hasNext is
 * false.
 */
package unnamed;

import java.util.Iterator;

public final class SingleItemIterator implements Iterator, ExtendedSource {
   public final Object value;
   public boolean hasPending;

   public SingleItemIterator(Object value) {
      this.value = value;
      this.hasPending = true;
   }

   @Override
   public final boolean hasNext() {
      return hasPending;
   }

   @Override
   public final Object next() {
      if (hasPending) {
         hasPending = false;
         return value;
      } else {
         // A second call to next goes to noSuchElement. The null below is returned only if that
         // helper returns normally.
         IteratorErrors.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
