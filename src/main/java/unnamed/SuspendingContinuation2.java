/*
 * Holds the state of the suspending ImageDecoder.decode between suspensions: the view, pool
 * holder, pending state and decoder it keeps, the last result, and a label for the resume point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.view.View;

public final class SuspendingContinuation2 extends ContinuationImpl {
   public View view;
   public BitmapPoolHolder poolHolder;
   public PendingState pendingState;
   public ImageDecoder decoder;
   public Object result;
   public int label;
   public final ImageDecoder owner;

   public SuspendingContinuation2(ImageDecoder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks a resumption; decode is entered again with null arguments and
      // this object, whose fields hold the saved values.
      this.label |= Integer.MIN_VALUE;
      return this.owner.decode(null, null, this);
   }
}
