/*
 * Gives an executor a close() that shuts it down and blocks until it terminates, returning at once
 * for the common fork-join pool or an executor already terminated. An interrupt while waiting
 * calls shutdownNow once, and the wait goes on.
 */
package unnamed;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public interface AutoClosingExecutorService extends ScheduledExecutorService, ExtendedExecutorService, AutoCloseable {
    @Override
    default void close() {
        ForkJoinPool common = ForkJoinPool.commonPool();
        if (this == common) {
            return;
        }
        boolean terminated = this.isTerminated();
        if (terminated) {
            return;
        }
        this.shutdown();
        boolean wasInterrupted = false;
        boolean done = terminated;
        while (!done) {
            try {
                done = this.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!wasInterrupted) {
                    this.shutdownNow();
                    wasInterrupted = true;
                }
            }
        }
        // The catch swallowed the interrupt, so the flag is set again on the calling thread after
        // termination.
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
