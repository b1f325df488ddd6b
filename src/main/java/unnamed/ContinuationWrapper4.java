/*
 * Holds the state of a SuspendCalls.call suspension: on resume it stores the result and re-enters
 * that call, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ContinuationWrapper4 extends ContinuationImpl {
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label before calling back in.
    label |= Integer.MIN_VALUE;
    return SuspendCalls.call(null, this);
  }

  public ContinuationWrapper4(Continuation coroutineContinuation) {
    super(coroutineContinuation);
  }
}
