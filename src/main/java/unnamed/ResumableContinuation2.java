/*
 * Continuation that holds the state of one suspending FlowSource.execute call. When resumed, it
 * stores the incoming result and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResumableContinuation2 extends ContinuationImpl {
   public int labelState;
   public Object result;
   public boolean started;
   public PendingValue pendingResult;
   public final FlowSource owner;

   public ResumableContinuation2(FlowSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the sign bit of labelState, leaving the lower bits unchanged.
      this.labelState |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
