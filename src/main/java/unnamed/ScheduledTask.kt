/*
 * Schedules continuations after a delay. createEvent defaults to ScheduledTaskDefaults.delegate
 * unless an implementer overrides it.
 */
package unnamed

public interface ScheduledTask {
    public fun schedule(delayMillis: Long, continuation: PendingContinuation)

    public fun createEvent(
        delayMillis: Long,
        factory: EventFactory,
        context: TaskContext
    ): Completer? = ScheduledTaskDefaults.delegate.createEvent(delayMillis, factory, context)
}
