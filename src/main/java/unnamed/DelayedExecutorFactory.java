/*
 * Produces execution stages that run after a delay or on a given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

interface DelayedExecutorFactory {
    ExecutionStage scheduleAfter(long delay);

    ExecutionStage scheduleOn(Executor executor);
}
