/*
 * Runs one task for an OutputFuture and completes that future with the outcome. State 0 holds a
 * Guava AsyncCallable whose returned future is handed over through setFuture. State 1 holds a
 * plain Callable whose result is set directly. The constructor used fixes the state. runTask
 * produces the value, then onSuccess or onFailure clears the output future's pendingCallable
 * before completing it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AsyncCallableTask extends CancellableTask {
  public final Executor executor;
  public final OutputFuture outputFuture;
  /**
   * 0 means the AsyncCallable form and 1 the Callable form; runTask, pendingToString and onSuccess
   * pick their casts from it.
   */
  public int state;
  public OutputFuture pendingTask;
  public Object callable;

  public AsyncCallableTask(OutputFuture outputFuture, com.google.common.util.concurrent.AsyncCallable asyncCallable, Executor executor) {
    this(outputFuture, executor);
    this.state = 0;
    this.pendingTask = outputFuture;
    asyncCallable.getClass();
    this.callable = asyncCallable;
  }

  public AsyncCallableTask(OutputFuture outputFuture, Executor executor) {
    this.outputFuture = outputFuture;
    executor.getClass();
    this.executor = executor;
  }
  public AsyncCallableTask(OutputFuture outputFuture, Callable callable) {
    // The Callable form runs on DirectExecutor.INSTANCE, not on a caller-supplied executor.
    this(outputFuture, DirectExecutor.INSTANCE);
    this.state = 1;
    this.pendingTask = outputFuture;
    this.callable = callable;
  }
  @Override
  public final boolean isDone() {
    return this.outputFuture.isDone();
  }

  @Override
  public final String pendingToString() {
    switch (this.state) {
      case 0:
        return ((com.google.common.util.concurrent.AsyncCallable) this.callable).toString();
      default:
        return ((Callable) this.callable).toString();
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    this.outputFuture.pendingCallable = null;
    int i = this.state;
    FutureSetter setter = this.pendingTask;
    switch (i) {
      case 0:
        setter.setFuture((ListenableFuture) obj);
        return;
      default:
        setter.set(obj);
        return;
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    OutputFuture future = this.outputFuture;
    future.pendingCallable = null;
    // An ExecutionException is unwrapped, so the future fails with its cause. A
    // CancellationException cancels the future without interrupting.
    if (th instanceof ExecutionException) {
      future.setException(((ExecutionException) th).getCause());
    } else if (th instanceof CancellationException) {
      future.cancel(false);
    } else {
      future.setException(th);
    }
  }

  @Override
  public final Object runTask() {
    try {
      int i = this.state;
      Object obj = this.callable;
      switch (i) {
        case 0:
          com.google.common.util.concurrent.AsyncCallable asyncCallable = (com.google.common.util.concurrent.AsyncCallable) obj;
          ListenableFuture call = asyncCallable.call();
          // A null future from the AsyncCallable is rejected here with a message naming the
          // callable, before it can reach setFuture.
          Preconditions2.checkNotNull(
                  call,
                  "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",
                  asyncCallable);
          return (ListenableFuture) call;
        default:
          return ((Callable) obj).call();
      }
    } catch (Throwable unchecked) {
      // Any Throwable is rethrown unchanged, checked ones included. The generic cast in
      // rethrowUnchecked lets them pass without a throws clause.
      throw rethrowUnchecked(unchecked);
    }
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    throw (T) th;
  }

}
