/*
 * Deferred action that removes the pending request for its key from the owner's registry while
 * holding the owner's lock, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RemoveTask implements Function0 {
  public final int key;
  
  public final RequestRegistry owner;
  
  /**
   * The callback argument is not stored.
   */
  public RemoveTask(RequestRegistry owner, int key, RequestCallback callback) {
    this.owner = owner;
    this.key = key;
  }
  
  @Override
  public final Object invoke() {
    RequestRegistry owner = this.owner;
    int key = this.key;
    owner.callbacks.getClass();
    synchronized (owner) {
      owner.pendingRequests.remove(key);
    }
    return UnitValue.INSTANCE;
  }
}
