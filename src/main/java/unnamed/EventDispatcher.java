/*
 * Queues start and stop events onto a serial executor, wrapping each in a task that carries a
 * numeric tag, the event and this dispatcher. The constructor does not set eventSerialQueue, so it
 * must be assigned before the first post, or the call ends in an uninitialized-property exception.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class EventDispatcher implements EventSink {
    public final Scheduler scheduler;
    public final EventListener listener;

    public ExecutorService eventSerialQueue;

    public EventDispatcher(EventListener eventListener) {
        Scheduler scheduler = Scheduler.DEFAULT;
        // getClass acts as a null check on the default scheduler before it is stored.
        scheduler.getClass();
        this.listener = eventListener;
        this.scheduler = scheduler;
    }

    @Override
    public final void postStart(StartEvent startEvent) {
        ExecutorService executorService = this.eventSerialQueue;
        if (executorService != null) {
            executorService.execute(new TaggedDispatchRunnableLibraryRoles(20, startEvent, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventSerialQueue");
            throw null;
        }
    }

    @Override
    public final void postStop(StopEvent stopEvent) {
        ExecutorService executorService = this.eventSerialQueue;
        if (executorService != null) {
            executorService.execute(new TaggedDispatchRunnableLibraryRoles(19, stopEvent, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventSerialQueue");
            throw null;
        }
    }

}
