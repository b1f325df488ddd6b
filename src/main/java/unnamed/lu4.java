/*
 * Collects non-null elements through a or g_3, which append with the inherited b and return the
 * builder for chaining. h turns what was collected into an nu4: uw8.b0 when empty, a tz9 for a
 * single element, and nu4.l for more.
 */
package unnamed;

import java.util.Objects;

public class lu4 extends st4 {
   public lu4(int initialCapacity) {
      super(initialCapacity);
   }

   @Override
   public st4 a(Object element) {
      return this.g_3(element);
   }

   public lu4 g_3(Object e) {
      // A null element throws NullPointerException before anything is appended.
      Objects.requireNonNull(e);
      this.b(e);
      return this;
   }

   public nu4 h() {
      int count = this.b;
      if (count == 0) {
         int i = nu4.U;
         return uw8.b0;
      }

      Object[] contents = this.a;
      if (count == 1) {
         Object first = contents[0];
         Objects.requireNonNull(first);
         int i = nu4.U;
         return new tz9(first);
      }

      nu4 list = nu4.l(count, contents);
      this.b = list.size();
      this.c = true;
      return list;
   }
}
