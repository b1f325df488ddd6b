/*
 * Continuation for a suspending call to Repository.deleteFileCore. Its fields hold the state saved
 * across a suspension, and invokeSuspend resumes by calling deleteFileCore again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class InternalBinder extends ContinuationImpl {

  public Object value;
  public String label;
  public String prefix;
  public String suffix;
  public int bitField;
  public final Repository binder;

  public InternalBinder(Repository binderAdapter, Continuation completion) {
    super(completion);
    this.binder = binderAdapter;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.value = result;
    // The sign bit (Integer.MIN_VALUE) marks the call as a resumption, so deleteFileCore can tell
    // it apart from a first call.
    this.bitField = this.bitField | Integer.MIN_VALUE;
    return this.binder.deleteFileCore(null, null, null, this);
  }
}
