/*
 * Continuation frame for MappingCollector.process. On resume it stores the result, sets the top
 * bit of label, and calls process again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class RestartingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector owner;

   public RestartingContinuation(MappingCollector owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting Integer.MIN_VALUE marks this frame as being resumed rather than freshly created.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
