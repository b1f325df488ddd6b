/*
 * Joins a listenable task to the ScheduledFuture that will run it, producing Guava's
 * ListenableScheduledFuture. Result, completion, cancellation state and listeners come from the
 * delegate task. Delay and ordering come from the scheduled handle. Cancelling cancels the task
 * first and cancels the schedule only when that succeeded.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableScheduledFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledListenableFuture extends CommonUtils implements ListenableScheduledFuture, ListenableFuture, Future {
  public final FutureTaskBase delegate;
  public final ScheduledFuture scheduled;

  public ScheduledListenableFuture(FutureTaskBase delegate, ScheduledFuture scheduled) {
    super(12);
    this.delegate = delegate;
    this.scheduled = scheduled;
  }

  public final boolean cancelDelegate(boolean v) {
    return this.delegate.cancel(v);
  }

  @Override
  public final void addListener(Runnable guard, Executor executor) {
    // Listeners fire on completion of the delegate, not of the schedule.
    this.delegate.addListener(guard, executor);
  }

  @Override
  public final boolean cancel(boolean v) {
    boolean r = this.cancelDelegate(v);
    if (r) {
      // Also drops the pending scheduled entry; its result is ignored, so the return value
      // reflects the delegate alone.
      this.scheduled.cancel(v);
    }

    return r;
  }

  @Override
  public final int compareTo(Object other) {
    Delayed delayed = (Delayed) other;
    // Ordering among Delayed values follows the schedule's remaining delay.
    return this.scheduled.compareTo(delayed);
  }

  @Override
  public final Object get() throws InterruptedException, ExecutionException {
    return this.delegate.get();
  }

  @Override
  public final long getDelay(TimeUnit unit) {
    // The delay comes from the scheduled handle, since the delegate has no notion of time.
    return this.scheduled.getDelay(unit);
  }

  @Override
  public final boolean isCancelled() {
    return this.delegate.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return this.delegate.isDone();
  }

  @Override
  public final Object getContent() {
    // Exposes the underlying task rather than the scheduled handle.
    return this.delegate;
  }

  @Override
  public final Object get(long time, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return this.delegate.get(time, unit);
  }

}
