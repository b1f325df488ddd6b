/*
 * A coroutine dispatcher base that counts its users and runs dispatched tasks from a lazily
 * created queue, one task per processNextEvent call until that call returns false. Subclasses
 * supply shutdown and nextTime.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;

public abstract class EventLoop extends CoroutineDispatcher {
  public long useCount;
  public boolean shutdownRequested;
  public TaskQueue taskQueue;

  @Override
  public final CoroutineDispatcher limitedParallelism(int parallelism) {
    // The requireParallelism check runs first, and then this same dispatcher is returned whatever
    // limit is asked for.
    JsonParser.requireParallelism(parallelism);
    return this;
  }

  public final void incrementUseCount(boolean unconfinedOnly) {
    // Unconfined-only uses add 2^32 and other uses add 1, so one of each gives 0x100000001.
    this.useCount += unconfinedOnly ? 0x100000000L : 1L;
    if (!unconfinedOnly) {
      // Only an ordinary use sets shutdownRequested, which decrementUseCount checks.
      shutdownRequested = true;
    }
  }

  public final void decrementUseCount(boolean unconfinedOnly) {
    long newUseCount = this.useCount - (unconfinedOnly ? 0x100000000L : 1L);
    this.useCount = newUseCount;
    // Shutdown runs once the count drops to zero or below after an ordinary use was counted. For
    // example, increment(false) then decrement(false) takes the count from 1 to 0 and calls
    // shutdown.
    if (newUseCount <= 0L && shutdownRequested) {
      shutdown();
    }
  }

  public final void enqueue(DispatchedTask task) {
    TaskQueue queue = this.taskQueue;
    if (queue == null) {
      queue = new TaskQueue();
      this.taskQueue = queue;
    }
    queue.addLast(task);
  }

  public final boolean processNextEvent() {
    if (taskQueue == null) {
      return false;
    }
    DispatchedTask task;
    boolean isEmpty = taskQueue.isEmpty();
    // removeFirst is only reached on a non-empty queue.
    task = isEmpty ? null : (DispatchedTask) taskQueue.removeFirst();
    if (task == null) {
      return false;
    }
    task.run();
    return true;
  }

  public abstract void shutdown();

  public abstract long nextTime();

  public static final int DEFAULT_PARALLELISM = 0;
}
