/*
 * Packs many small unrelated callbacks into one Runnable whose `kind` picks the branch that runs,
 * with `owner` and `payload` holding that branch's two inputs. The branches forward future
 * results, replay queued events, open a menu popup, stop an activity by reflection, apply a list
 * diff, delete database files, manage socket and polling-transport state, send an HTTP request and
 * drain serial task queues. For kinds 26 and 27 the instance is the single worker of a serial
 * executor: `run` calls `drainQueue`, which takes tasks off the owner's queue under its lock, and
 * `payload` holds the task being run so `toString` can report it. For kind 1 the instance is also
 * the `EventSink2`: `onEvent` appends to the queue in `payload` and schedules this runnable once
 * per event.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;

import com.google.common.util.concurrent.FutureCallback;

import io.realm.log.RealmLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runnable whose behaviour is selected by {@code kind}.
 */
public final class MultiTypeRunnable implements Runnable, EventSink2 {
    /**
     * Selects the branch in `run` and `toString`; fixed at construction, so one instance always
     * does the same job.
     */
    public final int kind;
    public final Object owner;
    /**
     * Mutable because some kinds reuse it as working state: kinds 26 and 27 keep the task now
     * running here (null when none), and kind 13 swaps in each next task.
     */
    public Object payload;

    /**
     * Builds the kind 1 event runnable, whose payload is a fresh queue that `onEvent` fills and
     * `run` empties one entry at a time.
     */
    public MultiTypeRunnable(EventDispatcher owner) {
        this.kind = 1;
        this.owner = owner;
        this.payload = new RemoteConfigLoader(17);
    }

    /**
     * Runs the queued tasks one after another until the queue is empty.
     */
    public void drainQueue() {
        // Both branches follow the same drain loop; kind 26 works on a SerialExecutor and catches
        // only RuntimeException, while the default works on an OrderedExecutor, catches any
        // Exception and fetches its logger through `LOG.get()`.
        switch (kind) {
            case 26: {
                // `interruptedDuringTask` remembers whether any task left the thread interrupted,
                // so the flag can be restored once the loop exits; `hasSetRunning` makes the
                // RUNNING claim happen only on the first pass.
                boolean interruptedDuringTask = false;
                boolean hasSetRunning = false;
                try {
                    while (true) {
                        SerialExecutor queue = (SerialExecutor) owner;
                        synchronized (queue.queue) {
                            if (!hasSetRunning) {
                                // State 4 is RUNNING, as `toString` names it; if another pass
                                // already holds that state this call leaves at once, so no queue
                                // is drained by two loops together.
                                if (queue.workerState == 4) {
                                    return;
                                }

                                // The run count goes up once per drain pass, not once per task,
                                // since this block runs only before the first poll.
                                queue.workerRunCount += 1L;
                                queue.workerState = 4;

                                hasSetRunning = true;
                            }

                            // Polling and falling back to IDLE (state 1) in one hold of the
                            // queue's lock means code that enqueues under the same lock sees
                            // either a task still waiting or the idle state.
                            payload = (Runnable) queue.queue.poll();
                            if (payload == null) {
                                queue.workerState = 1;

                                return;
                            }
                        }

                        // Clearing the interrupt before each task keeps one task's interrupt from
                        // reaching the next; the OR keeps a record so the `finally` can set it
                        // again.
                        interruptedDuringTask |= Thread.interrupted();
                        try {
                            ((Runnable) payload).run();
                        } catch (RuntimeException e) {
                            // A failing task is logged and the loop moves on, so one
                            // RuntimeException does not stop later queued tasks; Errors still
                            // escape to `run`, which resets the state.
                            SerialExecutor.LOG.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) payload), e);
                        } finally {
                            // Clearing `payload` after every task keeps `toString` from reporting
                            // a task that has finished.
                            payload = null;
                        }
                    }
                } finally {
                    if (interruptedDuringTask) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Reached for kind 27 and any other kind that calls this method; the owner must then
            // be an OrderedExecutor or the cast fails.
            default: {
                boolean interruptedDuringTask = false;
                boolean hasSetRunning = false;
                try {
                    while (true) {
                        OrderedExecutor queue = (OrderedExecutor) owner;
                        synchronized (queue.queue) {
                            if (!hasSetRunning) {
                                if (queue.workerState == 4) {
                                    return;
                                }

                                queue.workerRunCount += 1L;
                                queue.workerState = 4;

                                hasSetRunning = true;
                            }

                            payload = (Runnable) queue.queue.poll();
                            if (payload == null) {
                                queue.workerState = 1;

                                return;
                            }
                        }

                        interruptedDuringTask |= Thread.interrupted();
                        try {
                            ((Runnable) payload).run();
                        } catch (Exception e) {
                            // Here any Exception, checked or not, is logged rather than only
                            // RuntimeException as in the kind 26 branch.
                            OrderedExecutor.LOG.get().log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) payload), e);
                        } finally {
                            payload = null;
                        }
                    }
                } finally {
                    if (interruptedDuringTask) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }


    @Override
    public void run() {
        // Each case casts `owner` and `payload` to the types its kind expects; a mismatch surfaces
        // as a ClassCastException.
        switch (kind) {
            // Delivers a completed Future's outcome to a FutureCallback: a failure read by the
            // fast path, the unwrapped cause of an ExecutionException, any other Throwable as is,
            // or else the value.
            case 0: {
                FutureCallback callback = (FutureCallback) owner;
                Future future = (Future) payload;
                // For a FastFailureFuture a non-null failure is passed on without calling
                // `getDone`; a null result falls through to the normal path.
                if (future instanceof FastFailureFuture) {
                    Throwable failure = ((FastFailureFuture) future).tryInternalFastPathGetFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object value;
                try {
                    value = FutureUtils.getDone(future);
                } catch (ExecutionException e) {
                    // The wrapper is dropped so the callback sees the task's own exception rather
                    // than ExecutionException.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(value);
                break;
            }

            case 1: {
                // Each run takes exactly one entry, matching `onEvent`, which adds one entry and
                // schedules one run; finding none means the two counts have drifted, which
                // `Preconditions4.fail` reports.
                PooledEntry next = ((RemoteConfigLoader) payload).pollFirst();

                if (next != null) {
                    ((EventDispatcher) owner).invokeSubscriber(next);
                } else {
                    Preconditions4.fail("No pending post available");
                }

                break;
            }

            case 2: {
                MenuPopup menu = (MenuPopup) payload;
                OverflowPresenter menuDrawer = (OverflowPresenter) owner;

                // The menu model's callback is told about the mode change before any popup is
                // shown, and only when both the model and its callback exist.
                MenuModel menuModel = menuDrawer.menu;
                if (menuModel != null) {
                    MenuModelCallback cb = menuModel.callback;

                    if (cb != null) {
                        cb.onMenuModeChange(menuModel);
                    }
                }

                View menuView = (View) menuDrawer.menuView;
                // A null window token means the view is not attached to a window, so nothing is
                // shown and `overflowPopup` is left unchanged.
                if (menuView != null && menuView.getWindowToken() != null) {
                    if (!menu.isShowing()) {
                        if (menu.anchorView != null) {
                            // A popup with no anchor view is not shown and is not recorded as the
                            // overflow popup.
                            menu.showPopup(0, 0, false, false);
                            menuDrawer.overflowPopup = menu;
                        }
                    } else {
                        menuDrawer.overflowPopup = menu;
                    }
                }

                // Cleared on every path, shown or not, so the presenter no longer regards this
                // runnable as pending.
                menuDrawer.postedOpenRunnable = null;
                break;
            }

            // Stores the owner as the target of the lifecycle callbacks held in payload.
            case 3:
                ((RecreationLifecycleCallbacks) payload).target = owner;
                break;

            // Here the roles swap: payload is the Application and owner the callbacks object to
            // detach from it.
            case 4:
                ((Application) payload).unregisterActivityLifecycleCallbacks((RecreationLifecycleCallbacks) owner);
                break;

            case 5: {
                Object target = owner;
                Object receiver = payload;

                try {
                    // The three-argument method, which also takes a reason string, is used when it
                    // was found; otherwise the two-argument `performStop` is called.
                    Method performStopActivity3Method = RecreationHelper.performStopWithReason;
                    if (performStopActivity3Method != null) {
                        performStopActivity3Method.invoke(
                                receiver,
                                target,
                                Boolean.FALSE,
                                "AppCompat recreation");
                    } else {
                        RecreationHelper.performStop.invoke(
                                receiver,
                                target,
                                Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a RuntimeException of exactly that class whose message starts with
                    // "Unable to stop" is thrown again; other runtime exceptions are dropped
                    // without logging.
                    if (e.getClass() == RuntimeException.class
                            && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    // Reflection failures, including InvocationTargetException, which is not a
                    // RuntimeException, are logged here instead of thrown.
                    io.sentry.android.core.f1.d("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                break;
            }

            case 6:
                // Turns a message and a cause into an unchecked exception thrown on whatever
                // thread runs this, such as the main thread.
                throw new RuntimeException((String) payload, (Throwable) owner);

            case 7: {
                // When the generation check fails the result is stale: nothing is dispatched and
                // the commit callback is not run.
                DiffTask diffTask = (DiffTask) owner;
                ListDiffer differ = (ListDiffer) diffTask.differ;
                // Only the latest scheduled diff is applied
                if (differ.maxScheduledGeneration == diffTask.generation) {
                    List newList = diffTask.newList;
                    DiffResult diffResult = (DiffResult) payload;
                    Runnable commitCallback = (Runnable) diffTask.commitCallback;
                    List previousList = differ.readOnlyList;
                    // The new list is installed before updates are dispatched, so observers
                    // reading the differ during the callbacks already see the new contents.
                    differ.mutableList = newList;
                    differ.readOnlyList = Collections.unmodifiableList(newList);
                    DiffCallback updateCallback = differ.updateCallback;
                    int[] oldStatuses = diffResult.oldStatuses;
                    ArrayList diagonals = diffResult.diagonals;
                    int currentListSize = diffResult.oldListSize;
                    DiffCallback payloadCallback = diffResult.callback;
                    // Updates go through a batching wrapper so neighbouring events of one type can
                    // be merged; `dispatchLastEvent` at the end flushes the last pending one.
                    BatchingUpdateCallback batching = new BatchingUpdateCallback(updateCallback);
                    ArrayDeque postponedUpdates = new ArrayDeque<>();
                    int posY = diffResult.newListSize;
                    // Walking from the last diagonal back to the first means edits at high
                    // positions are sent first and do not move the lower positions still to be
                    // handled.
                    int index = diagonals.size() - 1;
                    int posX = currentListSize;
                    // Walk the diagonals from the end and dispatch removals, insertions, moves and changes
                    while (index >= 0) {
                        Diagonal diagonal = (Diagonal) diagonals.get(index);
                        int startX = diagonal.x;
                        int size = diagonal.size;
                        int endX = startX + size;
                        int startY = diagonal.y;
                        int endY = startY + size;
                        // Old items after the current diagonal are either removed or moved. For
                        // old list [A,B,C] to new [A,C] with diagonals (0,0,1) and (2,1,1): the
                        // second diagonal leaves no gap, then for the first, endX is 1, posX goes
                        // 2 to 1, B has no move flag, so onRemoved(1,1) and the size drops to 2.
                        while (posX > endX) {
                            posX--;
                            int status = oldStatuses[posX];
                            // A status with bits 4 or 8 set marks an item that exists in both
                            // lists; its position in the other list is stored above the low four
                            // bits, and bit 4 also means its contents changed.
                            if ((status & 0xc) != 0) {
                                int newPos = status >> 4;
                                PostponedUpdate update = DiffResult.getPostponedUpdate(postponedUpdates, newPos, false);
                                if (update != null) {
                                    // Postponed entries store a distance from the end of the list,
                                    // which stays valid while edits happen at lower indices;
                                    // subtracting it from the current size minus one gives the
                                    // index again.
                                    int updatedNewPos = currentListSize - update.currentPos - 1;
                                    batching.onMoved(posX, updatedNewPos);
                                    if ((status & 4) != 0) {
                                        batching.onChanged(updatedNewPos, 1, payloadCallback.getChangePayload(posX, newPos));
                                    }
                                } else {
                                    // The partner insertion has not been reached yet, so the move
                                    // is recorded and finished when the new-list walk meets that
                                    // item.
                                    postponedUpdates.add(new PostponedUpdate(posX, currentListSize - posX - 1, true));
                                }
                            } else {
                                batching.onRemoved(posX, 1);
                                currentListSize--;
                            }
                        }
                        // New items after the diagonal are inserted at posX, or matched to a
                        // postponed removal and sent as a move into posX.
                        while (posY > endY) {
                            posY--;
                            int status = diffResult.newStatuses[posY];
                            if ((status & 0xc) != 0) {
                                int oldPos = status >> 4;
                                PostponedUpdate update = DiffResult.getPostponedUpdate(postponedUpdates, oldPos, true);
                                if (update == null) {
                                    // Stores posX as an offset from the end so the later move can
                                    // recover this target even if the list size changes first.
                                    postponedUpdates.add(new PostponedUpdate(posY, currentListSize - posX, false));
                                } else {
                                    batching.onMoved(currentListSize - update.currentPos - 1, posX);
                                    if ((status & 4) != 0) {
                                        batching.onChanged(posX, 1, payloadCallback.getChangePayload(oldPos, posY));
                                    }
                                }
                            } else {
                                batching.onInserted(posX, 1);
                                currentListSize++;
                            }
                        }
                        int y = startY;
                        int x = startX;
                        // Items on a diagonal keep their place; only those whose low four bits are
                        // exactly 2 get a change event with their payload.
                        for (int i = 0; i < size; i++) {
                            if ((oldStatuses[x] & 0xf) == 2) {
                                batching.onChanged(x, 1, payloadCallback.getChangePayload(x, y));
                            }
                            x++;
                            y++;
                        }
                        index--;
                        posY = startY;
                        posX = startX;
                    }
                    // Sends the last batched event, then tells the differ the list changed,
                    // handing it the previous list and the commit callback.
                    batching.dispatchLastEvent();
                    differ.onCurrentListChanged(previousList, commitCallback);
                }
                break;
            }

            case 8: {
                io.realm.a config = (io.realm.a) payload;
                String realmFileName = config.c;
                // Deletes every file inside the temporary folder, then the folder, the main file
                // and its ".note" file; each failure is logged and the work continues.
                File temporaryFolder = new File(config.a, config.b + ".management");
                File realmFile = new File(realmFileName);
                File noteFile = new File(realmFileName + ".note");
                AtomicBoolean _result = (AtomicBoolean) owner;
                // Starts true so a main file that does not exist counts as deleted.
                boolean deleted = true;

                File[] list;
                // `listFiles` returns null when the folder is missing or unreadable, in which case
                // the loop is skipped.
                if ((list = temporaryFolder.listFiles()) != null) {
                    for (File file : list) {
                        if (!file.delete()) {
                            RealmLog.c(
                                    String.format(Locale.ENGLISH, "Realm temporary file at %s cannot be deleted", file.getAbsolutePath()));
                        }
                    }
                }

                // The folder can only be removed once it is empty, which is why its files are
                // deleted first.
                if (temporaryFolder.exists() && !temporaryFolder.delete()) {
                    RealmLog.c(
                            String.format(Locale.ENGLISH, "Realm temporary folder at %s cannot be deleted",
                                    temporaryFolder.getAbsolutePath()));
                }

                if (realmFile.exists()) {
                    deleted = realmFile.delete();
                    if (!deleted) {
                        RealmLog.c(String.format(Locale.ENGLISH, "Realm file at %s cannot be deleted",
                                realmFile.getAbsolutePath()));
                    }
                }

                if (noteFile.exists() && !noteFile.delete()) {
                    RealmLog.c(String.format(Locale.ENGLISH, ".note file at %s cannot be deleted",
                            noteFile.getAbsolutePath()));
                }

                // Only the main file's outcome reaches the caller; failures on the folder or the
                // ".note" file are logged but still yield true.
                _result.set(deleted);
                break;
            }

            case 9: {
                TaggedHolder holder = (TaggedHolder) payload;
                Typeface typeface = (Typeface) owner;
                Callback3 callback = (Callback3) holder.delegate;
                // Kept as a null check, so a holder without a delegate drops the loaded typeface
                // silently.
                if (callback != null) {
                    callback.onFontLoaded(typeface);
                }
                break;
            }

            case 10: {
                Logger2 logger = Logger2.get();
                WorkSpecRecord workSpec = (WorkSpecRecord) payload;
                logger.debug(DelayedWorkTracker.TAG, "Scheduling work " + workSpec.id);
                ((DelayedWorkTracker) owner).scheduler.schedule(workSpec);
                break;
            }

            case 11: {
                TypedHolder3 a = (TypedHolder3) owner;

                ArrayList<Callback4> readyCallbacks = (ArrayList<Callback4>) payload;

                for (Callback4 bitmapListener : readyCallbacks) {
                    // The log check is made per listener, before each one runs, not once for the
                    // whole list.
                    if (((DebugLog) a.secondary).isLoggable()) {
                        ((DebugLog) a.secondary).logWithThrowable("Raising ".concat(bitmapListener.toString()), null);
                    }

                    // Listeners run in list order on this thread; an exception from one stops the
                    // rest.
                    bitmapListener.run();
                }

                break;
            }

            case 12:
                // Resumes the suspended task's continuation with a failure holding the throwable
                // in owner.
                ContinuationUtils.resolve((SuspendTask) payload).resumeWith(ResultUtils.failure((Throwable) owner));
                break;

            case 13: {
                // Counts tasks run in this pass; it is never reset, so once it reaches 16 every
                // later task triggers the yield check.
                int counter = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) payload).run();
                        } catch (Throwable e) {
                            // A task's exception goes to the handler and does not end the loop, so
                            // the remaining tasks still run.
                            ExceptionHandlers.handle(EmptyContext.INSTANCE, e);
                        }
                        // Null means no task is left, and the worker ends without touching the
                        // running count in this path.
                        Runnable next = ((TaskDispatcher) owner).nextTask();
                        if (next == null) {
                            return;
                        }
                        payload = next;

                        // Yield to the underlying dispatcher every 16 tasks
                        if (++counter >= 16) {
                            // After 16 tasks, if the delegate reports a dispatch is needed, this
                            // same runnable is dispatched again to continue there and the current
                            // thread returns, so a long queue does not hold one thread
                            // indefinitely.
                            TaskDispatcher dispatcher = (TaskDispatcher) owner;
                            if (SparseArrayGc.isDispatchNeeded(dispatcher.delegate, dispatcher)) {
                                SparseArrayGc.dispatch(dispatcher.delegate, dispatcher, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Reached only when `nextTask` or the re-dispatch throws, since task failures
                    // are caught above; the running-worker count is lowered under the lock before
                    // the throwable is thrown again.
                    TaskDispatcher dispatcher = (TaskDispatcher) owner;
                    synchronized (dispatcher.lock) {
                        TaskDispatcher.RUNNING_WORKERS.decrementAndGet(dispatcher);
                    }
                    throw e;
                }
            }

            case 14: {
                Logger logger = SocketManager.logger;
                SocketManager manager = (SocketManager) owner;
                URI uri = manager.uri;
                LinkedList subscriptions = manager.subscriptions;
                int readyState = manager.readyState;
                // Logs the state by name: 1 is CLOSED, 2 OPENING, 3 OPEN and any other value
                // "null".
                logger.fine("readyState ".concat(
                        readyState != 1 ? readyState != 2 ? readyState != 3 ? "null" : "OPEN" : "OPENING" : "CLOSED"));
                int currentState = manager.readyState;
                // An attempt starts only when the manager is neither OPEN (3) nor OPENING (2), so
                // repeated calls while connecting do nothing.
                if (currentState != 3 && currentState != 2) {
                    logger.fine("opening " + uri);
                    manager.engine = new EngineSocket(uri, manager.options);
                    EngineSocket socket = manager.engine;
                    // Marked OPENING right after the engine is created, so a second call before it
                    // connects is ignored.
                    manager.readyState = 2;
                    manager.skipReconnect = false;

                    // Listeners are attached before the engine task is run at the end, so events
                    // raised while connecting have handlers.
                    socket.on("transport", new TransportEventListener(manager, 0));

                    ConnectionListener onopen = new ConnectionListener(this, manager, 0);
                    socket.on("open", onopen);
                    Subscription openSubscription = new Subscription(socket, "open", onopen);

                    ConnectionListener onerror = new ConnectionListener(this, manager, 1);
                    socket.on("error", onerror);
                    Subscription errorSubscription = new Subscription(socket, "error", onerror);

                    long timeout = manager.timeout;
                    // A negative timeout means no timer; zero or more schedules a task after that
                    // many milliseconds and stores the timer as a subscription so it can be
                    // cancelled with the others.
                    if (timeout >= 0L) {
                        logger.fine(String.format("connection attempt will timeout after %d", Long.valueOf(timeout)));

                        Timer timer = new Timer();
                        // The timeout task receives the open subscription, the socket and the
                        // manager.
                        timer.schedule(new ConnectTimeoutTask(timeout, openSubscription, socket, manager), timeout);
                        subscriptions.add(new TimerSubscription(timer, 0));
                    }

                    subscriptions.add(openSubscription);
                    subscriptions.add(errorSubscription);

                    // The engine task is run through `EventThread.exec` after every listener and
                    // subscription is in place.
                    EventThread.exec(new IndexedTask(manager.engine, 7));
                }
                break;
            }

            case 15: {
                LoadTask adv = (LoadTask) owner;

                Object data = payload;

                // The cancelled flag is read once, so exactly one of the two dispatch methods runs
                // for this result.
                boolean cancelled = adv.cancelled.get();
                TaskLoader loader = adv.loader;
                if (cancelled) {
                    loader.dispatchOnCancelled(adv, data);
                } else {
                    loader.dispatchOnLoadComplete(adv, data);
                }
                // Status 3 is set after dispatch in both outcomes.
                adv.status = 3;
                break;
            }

            case 16:
                // change state
                PollingTransport.logger.fine("paused");
                ((PollingTransport) payload).readyState = 4;

                // fire callback
                ((OnPausedCallback) ((MultiTypeRunnable) owner).payload).run();
                break;

            case 17: {
                PollingTransport pause_transport = (PollingTransport) owner;
                pause_transport.readyState = 4;
                // The pause action is a kind 16 runnable whose owner is this one, so it reaches
                // the completion callback through this instance's payload and the transport
                // through its own.
                MultiTypeRunnable onPause = new MultiTypeRunnable(this, pause_transport, 16, false);

                boolean polling = pause_transport.polling;
                // Only when no poll is running and writing is possible can the pause finish at
                // once.
                if (!polling && pause_transport.writable) {
                    // nothing in progress, pause right away
                    onPause.run();
                } else {
                    // The counter sits in a one-element array so both listeners can share and
                    // change the same value; it ends at 1 or 2 depending on how many operations
                    // are in progress.
                    final int[] pending = {0};

                    if (polling) {
                        PollingTransport.logger.fine("we are currently polling - waiting to pause");
                        pending[0]++;

                        // Registered with `once`, so each listener fires at most one time for its
                        // event.
                        pause_transport.once("pollComplete", new PauseCountdownListener(pending, onPause, 0));
                    }

                    if (!pause_transport.writable) {
                        PollingTransport.logger.fine("we are currently writing - waiting to pause");
                        pending[0]++;

                        pause_transport.once("drain", new PauseCountdownListener(pending, onPause, 1));
                    }
                }
                break;
            }

            // Forwards the first argument of the event as the transport's "responseHeaders" event;
            // an empty argument array throws here.
            case 18:
                ((XhrEventListener) owner).transport.emit("responseHeaders", ((Object[]) payload)[0]);
                break;

            case 19: {
                Exception apError = null;
                // The first argument is used only if it is an Exception; an empty array or another
                // type gives a null error.
                Object[] array = (Object[]) payload;

                if (array.length > 0) {
                    Object first = array[0];
                    if (first instanceof Exception) {
                        apError = (Exception) first;
                    }
                }

                Transport transport = ((XhrEventListener) owner).transport;
                transport.onError("xhr post error", apError);
                break;
            }

            case 20: {
                PollingTransport transport = ((XhrEventListener) owner).transport;
                Object[] args = (Object[]) payload;
                Object obj = null;
                // Only a String or a byte array is forwarded as data; a missing or other-typed
                // argument is ignored.
                if (args.length > 0) {
                    obj = args[0];
                }
                if (obj instanceof String) {
                    transport.onData((String) obj);
                } else if (obj instanceof byte[]) {
                    transport.onData((byte[]) obj);
                }
                break;
            }

            case 21: {
                Exception poll_apError = null;
                Object[] poll_array = (Object[]) payload;

                if (poll_array.length > 0) {
                    Object first = poll_array[0];
                    if (first instanceof Exception) {
                        poll_apError = (Exception) first;
                    }
                }

                Transport transport = ((XhrEventListener) owner).transport;
                transport.onError("xhr poll error", poll_apError);
                break;
            }

            case 22: {
                XhrRequest genericUnder = (XhrRequest) owner;
                XhrRequest genericUnder2 = (XhrRequest) payload;
                // A null body means nothing is written and the request goes straight to reading
                // the response.
                byte[] data = genericUnder2.data;
                BufferedOutputStream stream = null;
                try {
                    if (data != null) {
                        // Fixed-length streaming has to be set before the output stream is opened,
                        // as HttpURLConnection rejects it once connected; it sends the exact body
                        // length and skips buffering the body inside the connection.
                        genericUnder.connection.setFixedLengthStreamingMode(data.length);
                        stream = new BufferedOutputStream(genericUnder.connection.getOutputStream());
                        stream.write(data);
                        stream.flush();
                    }

                    // Headers are emitted before the status is checked, so listeners get them for
                    // error responses too.
                    genericUnder2.emit("responseHeaders", genericUnder.connection.getHeaderFields());

                    int genericStatus = genericUnder.connection.getResponseCode();
                    // Only 200 counts as success; any other code, 204 included, is reported as an
                    // IOException whose message is the code.
                    if (HttpURLConnection.HTTP_OK == genericStatus) {
                        XhrRequest.onSuccess(genericUnder2);
                    } else {
                        genericUnder2.onError(new IOException(Integer.toString(genericStatus)));
                    }
                } catch (IOException k) {
                    genericUnder2.onError(k);
                } finally {
                    // Closing happens in `finally` whether or not the request failed; a failed
                    // close is ignored since the result has been reported already.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                break;
            }

            // Passes the owner to the consumer held in payload.
            case 23:
                ((ValueConsumer) payload).accept(owner);
                break;

            // Has the processor in owner handle the event in payload.
            case 24:
                ((EventProcessor) owner).process((ProcessorEvent) payload);
                break;

            // The pending slot is cleared before the task runs, so a task that schedules a new one
            // during its run keeps it stored.
            case 25:
                ((TaskHolder) owner).pendingTask = null;
                ((Runnable) payload).run();

                break;

            // Both kinds drain their queue; if an Error escapes, the owner is put back in state 1
            // (IDLE) under the queue's lock so a later submission can start a new worker, and the
            // Error is thrown again.
            case 26:
            case 27:
                try {
                    drainQueue();
                } catch (Error e) {
                    if (kind == 26) {
                        synchronized (((SerialExecutor) owner).queue) {
                            ((SerialExecutor) owner).workerState = 1;
                        }
                    } else {
                        synchronized (((OrderedExecutor) owner).queue) {
                            ((OrderedExecutor) owner).workerState = 1;
                        }
                    }

                    throw e;
                }
                break;

            case 28:
                // Runs the owner task and then moves its runner on to the next task.
                runThenDrain();
                break;

            // Any kind without its own case sends the payload string as a "message" packet on the
            // owner socket.
            default: {
                EngineSocket socket = (EngineSocket) owner;
                String message = (String) payload;
                socket.sendPacket(new Packet("message", message));
                break;
            }
        }
    }

    @Override
    public void onEvent(PoolTarget listener, Object arg) {
        // Wraps listener and argument in an entry, queues it, and asks the dispatcher's executor
        // to run this once; the run for this entry pops one entry from the front, so order follows
        // the queue.
        PooledEntry entry = PooledEntry.obtain(listener, arg);

        ((RemoteConfigLoader) payload).addLast(entry);

        ((EventDispatcher) owner).executor.execute(this);
    }

    /**
     * The boolean argument is not read; it only gives this constructor a distinct signature.
     */
    public MultiTypeRunnable(Object owner, Object payload, int kind, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Leaves payload null, which for kinds 26 and 27 means no task is running yet; the executor
     * passed in must be the SerialExecutor or OrderedExecutor that `drainQueue` casts to.
     */
    public MultiTypeRunnable(Executor executor, int kind) {
        this.kind = kind;
        this.owner = executor;
    }

    /**
     * Same fields as the four-argument constructor, with the arguments in a different order.
     */
    public MultiTypeRunnable(int kind, Object payload, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Scheduling the next task sits in `finally`, so a task that throws still lets the runner move
     * on before the exception spreads.
     */
    private void runThenDrain() {
        try {
            ((Runnable) owner).run();
        } finally {
            SerialTaskRunner wrapper = (SerialTaskRunner) payload;
            synchronized (wrapper.lock) {
                wrapper.scheduleNext();
            }
        }
    }

    @Override
    public String toString() {
        // For kinds 26 and 27 the text names the running task, or else the owner's state; kind 0
        // lists the callback; the rest use the default.
        switch (kind) {
            case 26: {
                Runnable currentlyRunning = (Runnable) payload;
                // A non-null payload is the task taken from the queue and not yet finished.
                if (currentlyRunning != null) {
                    return "SequentialExecutorWorker{running=" + currentlyRunning + "}";
                }

                String state;
                // State 1 is IDLE, 2 QUEUING, 3 QUEUED and 4 RUNNING; any other value prints
                // "null".
                switch (((SerialExecutor) owner).workerState) {
                    case 1:
                        state = "IDLE";
                        break;
                    case 2:
                        state = "QUEUING";
                        break;
                    case 3:
                        state = "QUEUED";
                        break;
                    case 4:
                        state = "RUNNING";
                        break;
                    default:
                        state = "null";
                        break;
                }

                return "SequentialExecutorWorker{state=" + state + "}";
            }

            case 27: {
                Runnable currentlyRunning2 = (Runnable) payload;
                if (currentlyRunning2 != null) {
                    return "SequentialExecutorWorker{running=" + currentlyRunning2 + "}";
                }

                String state2;
                switch (((OrderedExecutor) owner).workerState) {
                    case 1:
                        state2 = "IDLE";
                        break;
                    case 2:
                        state2 = "QUEUING";
                        break;
                    case 3:
                        state2 = "QUEUED";
                        break;
                    case 4:
                        state2 = "RUNNING";
                        break;
                    default:
                        state2 = "null";
                        break;
                }

                return "SequentialExecutorWorker{state=" + state2 + "}";
            }

            // Builds the text with a ProxyState named after this class and appends a new node
            // holding the callback to its tail, so the callback is part of the output.
            case 0: {
                ProxyState s =
                        new ProxyState(MultiTypeRunnable.class.getSimpleName(), 0);

                FutureCallback callback = (FutureCallback) owner;

                RemoteConfigLoader q =
                        new RemoteConfigLoader(12);

                ((RemoteConfigLoader) s.tail).secondary = q;

                // The tail is moved to the new node after it is linked behind the old tail,
                // keeping the chain in order for further appends.
                s.tail = q;

                q.primary = callback;

                return s.toString();
            }
            default:
                return super.toString();
        }
    }
}
