/*
 * Splits character sequences into an unmodifiable list of strings. The factory a builds a splitter
 * on one separator character, and b drains the iterator that strategy c produces for the sequence.
 * b throws NullPointerException for a null sequence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class r5a {
   public final boolean b;
   public final q5a c;
   public final a31 a;
   public final int d;

   public r5a(q5a splitStrategy, boolean omitEmpty, a31 trimMatcher, int maxParts) {
      this.c = splitStrategy;
      this.b = omitEmpty;
      this.a = trimMatcher;
      this.d = maxParts;
   }

   public static r5a a(char separator) {
      SingleCharMatcher matcher = new SingleCharMatcher(separator);
      // The splitter uses false, CharMatchers.NONE and Integer.MAX_VALUE as its remaining
      // settings.
      return new r5a(new ConnectionHolder(matcher, 3), false, CharMatchers.NONE, Integer.MAX_VALUE);
   }

   public final List b(CharSequence sequence) {
      sequence.getClass();
      // The strategy receives this splitter and the sequence, and its result is cast to the o5a
      // iterator.
      o5a iterator = (o5a)this.c.n(this, sequence);
      ArrayList parts = new ArrayList();

      while(iterator.hasNext()) {
         parts.add((String)iterator.next());
      }

      // The caller cannot modify the returned list; an iterator with no elements gives an empty
      // list.
      return Collections.unmodifiableList(parts);
   }
}
