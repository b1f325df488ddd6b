package unnamed;

public final class ContinuationWrapper4 extends Continuation3 {
  public Object result;
  public int label;

  @Override
  public final Object p(Object result) {
    this.result = result;
    // Sets the sign bit of label before calling back in.
    label |= Integer.MIN_VALUE;
    return SuspendCalls.call(null, this);
  }

  public ContinuationWrapper4(CoroutineContinuation coroutineContinuation) {
    super(coroutineContinuation);
  }
}
