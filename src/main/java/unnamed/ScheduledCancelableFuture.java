/*
 * Schedules a task through the given job at construction and reports that scheduled task's delay
 * and ordering as its own.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Implementation of `ScheduledFuture` with task cancellation support
public final class ScheduledCancelableFuture extends FutureBase implements ScheduledFuture {

    public final ScheduledFuture scheduledTask;

    public ScheduledCancelableFuture(ScheduledJob job) {
        this.scheduledTask = job.schedule(new CustomExerciseUseCase(this, 1));
    }

    @Override
    public final void afterDone() {
        // When this future completes, the scheduled task is cancelled; it is interrupted only if
        // completion was a cancellation flagged as interrupted.
        this.scheduledTask.cancel(this.value instanceof CancelledState && ((CancelledState) this.value).interrupted);
    }

    @Override
    public final int compareTo(Object p0) {
        Delayed pDelayed = (Delayed) p0;
        return this.scheduledTask.compareTo(pDelayed);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledTask.getDelay(unit);
    }
}
