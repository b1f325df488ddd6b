/*
 * Future that runs a Callable through a CancellableTask held in a volatile field. run delegates to
 * the task. afterDone interrupts a task that is still present when wasInterrupted() reports true.
 * pendingToString describes the task while it exists. Both run and afterDone clear the field at
 * the end.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class InterruptibleFutureTask extends AbstractBaseRequest implements RunnableFuture {
  public volatile CancellableTask task;

  public InterruptibleFutureTask(Callable callable) {
    this.task = new CallableTask(this, callable);
  }

  public InterruptibleFutureTask() {}

  @Override
  public final void run() {
    CancellableTask localTask = this.task;
    if (localTask != null) {
      localTask.run();
    }

    // Clearing the field drops the task once it has run, so later afterDone and pendingToString
    // calls see null.
    this.task = null;
  }

  @Override
  public final void afterDone() {
    super.afterDone();
    if (wasInterrupted()) {
      CancellableTask localTask = this.task;
      if (localTask != null) {
        localTask.interrupt();
      }
    }

    this.task = null;
  }

  @Override
  public final String pendingToString() {
    CancellableTask localTask = this.task;
    return localTask != null ? "task=[" + localTask + "]" : super.pendingToString();
  }
}
