/*
 * On completion, wakes the stored thread with LockSupport.unpark unless completion happens on that
 * same thread. The completion state is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparkCompletion extends Callback5 {
   public final Thread thread;
   public final f73 eventLoop;

   public ThreadUnparkCompletion(CoroutineContext2 context, Thread thread, f73 eventLoop) {
      super(context, true);
      this.thread = thread;
      this.eventLoop = eventLoop;
   }

   @Override
   public final void complete(Object state) {
      // When completion runs on the stored thread itself, no unpark call is made.
      if (!Intrinsics.areEqual(Thread.currentThread(), this.thread)) {
         LockSupport.unpark(this.thread);
      }
   }
}
