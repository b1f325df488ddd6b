package unnamed;

public final class SuspendContinuation3 extends Continuation3 {
   public Object result;
   public final MappingCollector continuationOwner;
   public int label;

   public SuspendContinuation3(MappingCollector continuationOwner, CoroutineContinuation completion) {
      super(completion);
      this.continuationOwner = continuationOwner;
   }

   @Override
   public final Object invokeSuspend(Object data) {
       this.result = data;
       // Sets the sign bit of label, then re-enters process with this continuation and a null
       // first argument.
       this.label |= Integer.MIN_VALUE;
       return this.continuationOwner.process((Object)null, this);
   }

}
