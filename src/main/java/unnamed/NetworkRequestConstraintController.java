/*
 * Decides whether a work spec falls under network constraints and supplies a flow for tracking
 * them. c is true unless a() on the constraints returns null and field a is NOT_REQUIRED. b builds
 * a callback flow around a SuspendTask2 given the constraints and this controller. a is meant for
 * older platforms only and reports an error for any spec this controller tracks.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkRequestConstraintController implements ItemFilter3 {
   public final ConnectivityManager a;

   public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
      this.a = connectivityManager;
   }

   @Override
   public final boolean a(WorkSpecRecord workSpec) {
      boolean result;
      if(!this.c(workSpec)) {
         result = false;
      } else {
         boolean constrained = false;
         // For specs that c accepts, an error is reported, and false is returned if reporting
         // returns normally.
         Preconditions4.reportError("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
         result = constrained;
      }

      return result;
   }

   @Override
   public final CallbackFlowCollector b(pq1 constraints) {
      constraints.getClass();
      // Throws NullPointerException for null constraints before the flow is created.
      return new CallbackFlowCollector(new SuspendTask2(constraints, this, null, 16), EmptyContext.INSTANCE, -2, ip0.SUSPEND);
   }

   @Override
   public final boolean c(WorkSpecRecord workSpec) {
      workSpec.getClass();
      pq1 constraints = workSpec.constraints;
      boolean result;
      // Both conditions must hold for the spec to be untracked; either one alone makes the result
      // true.
      if(constraints.a() == null && constraints.a == f67.NOT_REQUIRED) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
