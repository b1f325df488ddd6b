/*
 * Holds SuspendTask2 kinds as private suspend functions that take their inputs from the three
 * constructor values target, argument and captured, each cast to the type its kind expects. They
 * cover flow forwarding, a data store's emitted values and queued updates, a preference write,
 * completing a future from a block, watching a file's directory, SQLite maintenance and syncing
 * observed-table flags. A value of the wrong type makes the cast throw ClassCastException. The
 * functions share no state with each other, only the constructor values.
 */
package unnamed

import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.withLock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Kinds of [SuspendTask2] that are copies of library internals (kotlinx.coroutines, androidx
 * DataStore/Room/concurrent-futures) on their obfuscated names; nothing in the app constructs
 * them. Kept out of the build (see sources.txt), moved unchanged: 3 emitProduced, 5 emitData,
 * 6 sendUpdate, 11 writePreference, 12 completeFuture, 14 watchFile, 18 storeResult,
 * 20 awaitOnMain, 21 vacuumDatabase, 22 collectCatching, 25 syncLockedStates.
 */
class SuspendTask2LibraryRoles(
    private val target: Any?,
    private val argument: Any?,
    private val captured: Any?,
) {
    /**
     * Forwards every value of the flow built by j21.h for the given scope into the collector in
     * argument, returning Unit only once that flow completes.
     */
    private suspend fun emitProduced(scope: Any?): Any? {
        val collector = argument as FlowCollector<Any?>
        collector.emitAll((captured as j21).h(scope as CoroutineScope))
        return Unit
    }

    /**
     * First the start state is read inside the coroutine context of dataStore.c, and only after
     * that is the chain of later values collected.
     */
    private suspend fun emitData(scope: Any?): Any? {
        val dataStore = captured as b52
        val collector = scope as FlowCollector<Any?>
        val startState = withContext(
            dataStore.c.coroutineContext,
            n42(dataStore, null, 2) as suspend CoroutineScope.() -> s7a
        )
        // Only an f32 start state emits a value and goes on to the later values; um8 rethrows its
        // stored throwable, xr3 ends the flow with nothing emitted, and eeb or n77 fail with
        // IllegalStateException through error().
        when (startState) {
            is f32 -> collector.emit(startState.b)
            is eeb -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is um8 -> throw startState.b
            is xr3 -> return Unit
            is n77 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
        // The later values come from nested kw3 stages, each wrapping the previous one, so the
        // collector sees them only after the start value.
        val cachedStates = dataStore.h.a
        val started = kw3(1, n42(dataStore, null, 0), cachedStates)
        val untilFinal = kw3(5, started, o42(2, null, 0))
        val afterStart = kw3(4, untilFinal, e2(startState, null, 3))
        val values = jq1(afterStart, 1)
        val data = kw3(0, values, p42(dataStore, null))
        collector.emitAll(data)
        return Unit
    }

    /**
     * Queues an update message for the data store's actor, then suspends until ack is completed
     * and returns the value it is completed with.
     */
    private suspend fun sendUpdate(scope: Any?): Any? {
        val dataStore = argument as b52
        val ack = CompletableDeferred<Any?>()
        var lastState = dataStore.h.b()
        // An f32 last state is rewrapped as an n77 built from its a before it goes into the
        // message.
        if (lastState is f32) {
            lastState = n77(lastState.a)
        }
        val message = qm6(captured, ack, lastState, (scope as CoroutineScope).coroutineContext)
        val actor = dataStore.l
        val sendResult = actor.c.j(message)
        // A q21 send result rethrows its cause, or a ClosedSendChannelException when it has none;
        // an r21 result fails with "Check failed.".
        if (sendResult is q21) {
            throw sendResult.a ?: ClosedSendChannelException("Channel was closed normally")
        }
        if (sendResult is r21) {
            error("Check failed.")
        }
        // The first pending message starts the consumer
        if ((actor.d.T as AtomicInteger).getAndIncrement() == 0) {
            actor.a.launch(block = yj9(actor, null, 6) as suspend CoroutineScope.() -> Unit)
        }
        // If ack is never completed, this call stays suspended until its coroutine is cancelled.
        return ack.await()
    }

    private suspend fun writePreference(): Any? {
        val dataStore = (target as PreferenceStorage).dataStore
        // The d48 in argument and the nullable Long in captured become a PreferenceUpdate with a
        // null third field; the result of dataStore.a on the r38 block is returned.
        val update = PreferenceUpdate(argument as d48, captured as Long?, null)
        return dataStore.a(r38(update, null, 1))
    }

    /**
     * Runs the suspend block in argument and hands its value to completer.a; cancellation and
     * other failures take separate paths and neither is rethrown.
     */
    private suspend fun completeFuture(scope: Any?): Any? {
        val completer = captured as lx0
        val coroutineScope = scope as CoroutineScope
        try {
            completer.a((argument as suspend (CoroutineScope) -> Any?).invoke(coroutineScope))
        } catch (e: CancellationException) {
            // The completer is marked in every cancellation, but its three references are cleared
            // only when the future accepts cancel(true).
            completer.d = true
            val future = completer.b
            if (future != null && future.T.cancel(true)) {
                completer.a = null
                completer.b = null
                completer.c = null
            }
        } catch (e: Throwable) {
            completer.b(e)
        }
        return Unit
    }

    private suspend fun watchFile(scope: Any?): Any? {
        val producer = scope as ProducerScope<Any?>
        val file = captured as File
        val listener = sh(23, file, producer)
        // parentFile!! throws NullPointerException for a file with no parent; keying by the
        // canonical path makes two spellings of one directory share an observer.
        val path = file.parentFile!!.canonicalFile.path
        // One observer per directory, shared by all listeners
        synchronized(qu6.b) {
            val observer = qu6.c.getOrPut(path) { qu6(path) } as qu6
            observer.a.add(listener)
            // startWatching runs only when the observer holds exactly one listener after the add,
            // so the second and later listeners reuse the running watch.
            if (observer.a.size == 1) {
                observer.startWatching()
            }
        }
        val registration = xd4(1, path, listener)
        // The first Unit is sent before any change, so the collector gets one signal as soon as
        // the watch is set up.
        producer.send(Unit)
        // awaitClose keeps the producer open and runs cc(registration, 18) when the channel closes
        // or the collector cancels.
        producer.awaitClose(cc(registration, 18) as () -> Unit)
        return Unit
    }

    private suspend fun storeResult(): Any? {
        val ref = argument as it8
        // The only output is the v field of the it8 holder, which receives what b08.a() returns.
        ref.v = (captured as b08).a()
        return Unit
    }

    private suspend fun awaitOnMain(scope: Any?): Any? {
        val host = argument as et4
        // no8 starts as an async child in context bb6.a.W and the Deferred is handed to k.c(...).a
        // before this call suspends for its result.
        val deferred = (scope as CoroutineScope).async(
            bb6.a.W,
            block = no8(captured as qo8, host, null, 1) as suspend CoroutineScope.() -> Any?
        )
        k.c((host.c as jzb).v()).a(deferred)
        return deferred.await()
    }

    private suspend fun vacuumDatabase(scope: Any?): Any? {
        val database = argument as w79
        val connection = scope as d3b
        // database.j().a() is called only when connection.a() is false before the transaction
        // begins.
        if (!connection.a()) {
            database.j().a()
        }
        // The strings in captured go to c55, which runs inside an IMMEDIATE transaction on this
        // connection.
        connection.d(c3b.IMMEDIATE, c55(captured as Array<String>, null, 1))
        // Checked again after the transaction: when connection.a() is true now, the checkpoint and
        // VACUUM are skipped.
        if (connection.a()) {
            return Unit
        }
        // SQLite rejects VACUUM inside an open transaction, so it runs only here, after a full WAL
        // checkpoint has moved the log's pages into the database file.
        e12.m(connection, "PRAGMA wal_checkpoint(FULL)")
        e12.m(connection, "VACUUM")
        val tracker = database.j()
        tracker.b.g(tracker.e, tracker.f)
        return Unit
    }

    /**
     * Completes the deferred in argument from the block in captured; runCatching catches every
     * Throwable, cancellation included, so nothing thrown by the block leaves this function.
     */
    private suspend fun collectCatching(scope: Any?): Any? {
        val deferred = argument as CompletableDeferred<Any?>
        val coroutineScope = scope as CoroutineScope
        val block = captured as suspend (CoroutineScope) -> Any?
        val result = runCatching { block(coroutineScope) }
        val failure = result.exceptionOrNull()
        if (failure == null) {
            // failure is null here, so getOrNull is the block's own value, and a block that
            // returns null completes the deferred with null.
            deferred.complete(result.getOrNull())
        } else {
            deferred.completeExceptionally(failure)
        }
        return Unit
    }

    /**
     * Under lock e, compares each table's count with its last observed flag and applies ADD or
     * REMOVE actions through a6b in an IMMEDIATE transaction, but only when a flag flipped.
     */
    private suspend fun syncLockedStates(scope: Any?): Any? {
        val connection = scope as d3b
        if (connection.a()) {
            return Unit
        }
        val tracker = captured as b6b
        val observedTables = tracker.h as de7
        observedTables.e.withLock {
            // f stays true while the actions run and is reset in finally, even when the
            // transaction throws.
            observedTables.f = true
            // Trigger changes for tables whose observed state flipped, or null when nothing changed
            val actions: Array<ce7>? = observedTables.a.withLock {
                // d gates the scan: when it is false nothing is compared, and a scan clears it, so
                // a second call with no new mark does nothing.
                if (observedTables.d) {
                    observedTables.d = false
                    val count = observedTables.b.size
                    val result = Array(count) { ce7.NO_OP }
                    var changed = false
                    for (index in 0 until count) {
                        // Example: counts [2, 0, 1] with flags [true, true, false] give actions
                        // [NO_OP, REMOVE, ADD] and leave the flags as [true, false, true].
                        val observed = observedTables.b[index] > 0L
                        val states = observedTables.c
                        if (observed != states[index]) {
                            states[index] = observed
                            result[index] = if (observed) ce7.ADD else ce7.REMOVE
                            changed = true
                        } else {
                            result[index] = ce7.NO_OP
                        }
                    }
                    if (changed) result else null
                } else {
                    null
                }
            }
            try {
                if (actions != null && actions.isNotEmpty()) {
                    connection.d(c3b.IMMEDIATE, a6b(actions, tracker, connection, null))
                }
            } finally {
                observedTables.f = false
            }
        }
        return Unit
    }

}
