/*
 * Holds a runnable scheduler, a clock, a work executor and an initially empty pending-run map; the
 * constructor only stores them.
 */
package unnamed;


import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = Logger2.createTag("DelayedWorkTracker");
    public final WorkExecutor executor;
    public final RunnableScheduler scheduler;
    public final HashMap pendingRuns;
    public final Clock clock;

    public DelayedWorkTracker(RunnableScheduler runnableScheduler, DefaultClock clock, DefaultWorkExecutor executorService) {
        this.scheduler = runnableScheduler;
        this.clock = clock;
        this.executor = executorService;
        this.pendingRuns = new HashMap();
    }
}
