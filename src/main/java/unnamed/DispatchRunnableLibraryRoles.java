/*
 * Runnable whose kind selects one of two steps of a WorkManager-style processor; both steps work
 * on a ListenerRegistry5 and its lock. Kind 26 looks up the WorkSpecRecord for a
 * ProcessingRequest. It then hands off to a ScopedDecoderFactory(27, ...) task, joins the request
 * to a worker of the same generation that is already running, or starts a WorkerTask. A started
 * worker is registered in runningWorkers and enqueuedIds, and a kind 21 instance is attached as a
 * listener on its future. Kind 21 runs on the registry executor once that future completes, reads
 * the reschedule flag, unregisters the worker if it is still the current one, and notifies every
 * listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * Out of the build: the WorkManager processor's roles of DispatchRunnable, moved unchanged (a copy of
 * androidx.work.impl.Processor's startWork and its worker-finished listener, which work-runtime
 * serves). Kind 26 is created only by MultiKindHolderLibraryRoles, and kind 21 by kind 26.
 */
public final class DispatchRunnableLibraryRoles implements Runnable {
    /**
     * Only 21 and 26 do work in run; any other value returns without doing anything.
     */
    public final int kind;
    /**
     * For kind 26, first is a MultiKindHolderLibraryRoles whose primary is the registry, and
     * second is the ProcessingRequest. For kind 21, first, second and third are the registry, the
     * Completer and the WorkerTask.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    private final void processWorkRequest() {
        ListenerRegistry5 registry = (ListenerRegistry5) ((MultiKindHolderLibraryRoles) this.first).primary;
        ProcessingRequest processingRequest = (ProcessingRequest) this.second;
        registry.getClass();
        WorkGenerationalId workGenerationalId = processingRequest.workId;
        String workSpecId = workGenerationalId.workSpecId;
        ArrayList collectedItems = new ArrayList();
        Preferences preferences = registry.preferences;
        AlbumsLoadingTask albumsLoadingTask = new AlbumsLoadingTask((Object) registry, (Object) collectedItems, (Object) workSpecId, 1);
        // collectedItems is passed both to this lookup task and later to the worker params. A null
        // record means no spec exists for the id.
        WorkSpecRecord workSpecRecord = (WorkSpecRecord) preferences.extractPath(new Identifier3(albumsLoadingTask, 2));
        String tag = ListenerRegistry5.TAG;
        if (workSpecRecord == null) {
            ActivityRegistry.get().warn(tag, "Didn't find WorkSpec for id " + workGenerationalId);
            registry.workExecutors.executor.execute(new ScopedDecoderFactory(27, registry, workGenerationalId));
            return;
        }
        synchronized (registry.lock) {
            boolean running;
            // The same lock is taken again here; Java monitors are reentrant, so this inner block
            // cannot deadlock.
            synchronized (registry.lock) {
                running = registry.getRunning(workSpecId) != null;
            }
            if (running) {
                Set requests = (Set) registry.enqueuedIds.get(workSpecId);
                // Assumes the request set for a running id is not empty. A request of the same
                // generation joins that set, and a different generation goes to the opcode 27 task
                // instead of starting a second worker.
                if (((ProcessingRequest) requests.iterator().next()).workId.generation == workGenerationalId.generation) {
                    requests.add(processingRequest);
                    ActivityRegistry.get().debug(tag, "Work " + workGenerationalId + " is already enqueued for processing");
                } else {
                    registry.workExecutors.executor.execute(new ScopedDecoderFactory(27, registry, workGenerationalId));
                }
                return;
            }
            // A request whose generation differs from the stored spec's generation is never
            // started.
            if (workSpecRecord.generation != workGenerationalId.generation) {
                registry.workExecutors.executor.execute(new ScopedDecoderFactory(27, registry, workGenerationalId));
                return;
            }
            ActionFragmentBinding params = new ActionFragmentBinding(registry.context, registry.clock, registry.workExecutors, registry, registry.preferences, workSpecRecord, collectedItems);
            WorkerTask workerTask = new WorkerTask(params);
            WorkDispatcher dispatcher = workerTask.environment.dispatcher;
            EmptyJob emptyJob = AppUtils2LibraryRoles.createEmptyJob();
            dispatcher.getClass();
            Completer completer = FutureBridge.toFuture(CoroutineScopes.createScope(dispatcher, emptyJob), new WorkerWrapperRunner(workerTask, null, 1));
            // The kind 21 listener takes registry.lock, which this thread holds until the block
            // ends. So even a future that is already complete cannot run the listener before
            // runningWorkers and enqueuedIds are updated.
            completer.future.addListener(new DispatchRunnableLibraryRoles((Object) registry, (Object) completer, (Object) workerTask, 21), registry.workExecutors.executor);
            registry.runningWorkers.put(workSpecId, workerTask);
            HashSet requestSet = new HashSet();
            requestSet.add(processingRequest);
            registry.enqueuedIds.put(workSpecId, requestSet);
        }
        ActivityRegistry.get().debug(tag, ListenerRegistry5.class.getSimpleName() + ": processing " + workGenerationalId);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // true is the default and is kept when waiting on the future fails or is interrupted.
        boolean reschedule = true;
        switch (this.kind) {
            case 21:
                ListenerRegistry5 registry = (ListenerRegistry5) this.first;
                Completer completer = (Completer) this.second;
                WorkerTask workerTask = (WorkerTask) this.third;
                registry.getClass();
                try {
                    reschedule = ((Boolean) completer.future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                    // a failed or interrupted wait keeps the default of rescheduling
                }
                synchronized (registry.lock) {
                    WorkGenerationalId generationalId = FilamentEntityUtils.toGenerationalId(workerTask.params);
                    String workSpecId = generationalId.workSpecId;
                    // Removes the entry only when the registered worker is this one, so a newer
                    // worker for the same id stays registered.
                    if (registry.getRunning(workSpecId) == workerTask) {
                        registry.removeRunning(workSpecId);
                    }
                    ActivityRegistry.get().debug(ListenerRegistry5.TAG, ListenerRegistry5.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Listeners are called while the lock is held, in list order.
                    for (OnChangeListener onChangeListener : (ArrayList<OnChangeListener>) registry.listeners) {
                        onChangeListener.onChange(generationalId, reschedule);
                    }
                }
                return;
            case 26:
                processWorkRequest();
                return;
        }
    }

    /**
     * The payload objects come first and the kind comes last, unlike the field order.
     */
    public DispatchRunnableLibraryRoles(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
