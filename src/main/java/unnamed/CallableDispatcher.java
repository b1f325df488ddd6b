/*
 * Wraps a target object and an int kind as a no-argument function, so that calling invoke runs the
 * action for that kind on the target. Kind 19 casts the target to MuscularOverviewFragment, calls
 * trackMuscleView2 on it and returns Unit. Any other kind throws, and every throwable leaves
 * invoke unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;

public final class CallableDispatcher implements Function0 {
   public final int kind;
   public final Object target;

   public CallableDispatcher(Object arg, int kind) {
      this.kind = kind;
      this.target = arg;
   }

   @Override
   public final Object invoke() {
      try {
         Object value = this.target;
         switch (this.kind) {
            // The target must be a MuscularOverviewFragment here, or the cast throws
            // ClassCastException.
            case 19:
               ((MuscularOverviewFragment) value).trackMuscleView2();
               return kotlin.Unit.INSTANCE;
            default:
               // The library kinds are in CallableDispatcherLibraryRoles, the kinds nothing creates in
               // CallableDispatcherOtherRoles.
               throw new IllegalArgumentException("Unknown kind " + this.kind);
         }
      } catch (Throwable undeclared$) {
         // The catch also receives the IllegalArgumentException from the default branch and passes
         // it on as is.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
