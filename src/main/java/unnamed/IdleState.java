/*
 * A pm0 state built with 0 whose text form is Idle(); IDLE holds one instance.
 */
package unnamed;

public final class IdleState extends pm0 {
   public static final IdleState IDLE = new IdleState();

   public IdleState() {
      super(0);
   }

   @Override
   public final String toString() {
      return "Idle()";
   }
}
