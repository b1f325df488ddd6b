/*
 * Keeps the suspend state of updateMappingIfNeeded so that the call can resume after suspending.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation11 extends ContinuationImpl {
   public final BoneSyncUseCases useCases;
   public Object result;
   public int label;

   public SuspendContinuation11(BoneSyncUseCases useCases, Continuation continuation) {
      super(continuation);
      this.useCases = useCases;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the top bit tells updateMappingIfNeeded that it is resuming with this
      // continuation.
      this.label |= 0x80000000;
      return this.useCases.updateMappingIfNeeded(this);
   }
}
