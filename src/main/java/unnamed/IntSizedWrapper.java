/*
 * Final subclass that passes an int size to IntValueBase.
 */
package unnamed;

public final class IntSizedWrapper extends IntValueBase {
   public IntSizedWrapper(int size) {
      super(size);
   }
}
