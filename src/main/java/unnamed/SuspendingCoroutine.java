/*
 * Holds the state of the suspending BookStatusManager.load: the current BookDetails, an index and
 * count for its progress, the last result, and a label for the resume point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendingCoroutine extends ContinuationImpl {
   public BookDetails details;
   public Object result;
   public int index;
   public int count;
   public int label;
   public final BookStatusManager owner;

   public SuspendingCoroutine(BookStatusManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so load continues from the fields stored here rather than
      // starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
