/*
 * Coroutine context with no elements: lookups return null, fold returns the initial value
 * untouched, removing a key returns the same context, and adding another context yields that
 * context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.io.Serializable;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext, Serializable {
   private static final long serialVersionUID = 0L;
   public static final EmptyContext INSTANCE = new EmptyContext();

   /**
    * Deserialization resolves to INSTANCE, so one shared instance stays in use after a
    * serialization round trip.
    */
   private final Object readResolve() {
      return INSTANCE;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return initial;
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return null;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return this;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      // Adding acts as identity, so EmptyContext.INSTANCE.plus(c) returns c itself.
      return context;
   }

   @Override
   public final String toString() {
      return "EmptyCoroutineContext";
   }
}
