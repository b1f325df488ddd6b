/*
 * Keeps the state of a suspended MappingCollector.process call and, on resume, stores the result
 * and calls process again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation3 extends ContinuationImpl {
   public Object result;
   public final MappingCollector continuationOwner;
   public int label;

   public SuspendContinuation3(MappingCollector continuationOwner, Continuation completion) {
      super(completion);
      this.continuationOwner = continuationOwner;
   }

   @Override
   public final Object invokeSuspend(Object data) {
       this.result = data;
       // Setting the sign bit marks this object as resumed, while the lower bits keep the saved
       // step.
       this.label |= Integer.MIN_VALUE;
       return this.continuationOwner.process((Object)null, this);
   }

}
