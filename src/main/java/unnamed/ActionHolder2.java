/*
 * Immutable holder that pairs an ActionSource and a MenuHost with an int index, all set once by
 * the constructor.
 */
package unnamed;

public final class ActionHolder2 {
   public final ActionSource first;
   public final MenuHost second;
   public final int index;

   public ActionHolder2(ActionSource first, MenuHost second, int index) {
      this.first = first;
      this.second = second;
      this.index = index;
   }
}
