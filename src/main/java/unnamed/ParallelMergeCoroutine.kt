/*
 * Collects every flow in its own coroutine and sends each value through one channel tagged with
 * its slot. It keeps the latest value per slot in a workspace array. After each drained batch,
 * once all slots hold a value, merger receives the workspace or callback's copy.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** kotlinx.coroutines' combine: [merger] gets the latest value of every flow once each has emitted. */
class ParallelMergeCoroutine<T : Any>(
    private val processor: FlowCollector<Any?>,
    private val callback: () -> Array<Any?>?,
    private val merger: suspend (FlowCollector<Any?>, Array<T>) -> Unit,
    private val flows: Array<out Flow<Any?>>
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        // Without flows no coroutine would close the channel, so the loop would wait forever.
        if (flows.isEmpty()) {
            return
        }

        val workspace = arrayOfNulls<Any?>(flows.size)
        workspace.fill(UNINITIALIZED)
        val channel = Channel<kotlin.collections.IndexedValue<Any?>>(flows.size)
        val active = AtomicInteger(flows.size)
        val markers = ByteArray(flows.size)
        var pending = flows.size
        // Epoch of the current batch; a slot seen twice in one batch ends the batch
        var tick: Byte = 1

        flows.indices.forEach { slot ->
            scope.launch {
                try {
                    flows[slot].collect { payload -> channel.send(kotlin.collections.IndexedValue(slot, payload)) }
                } finally {
                    // The last finished flow closes the channel, which ends the loop below
                    if (active.decrementAndGet() == 0) {
                        channel.close()
                    }
                }
            }
        }

        // receiveCatching gives null once the channel is closed and drained, which ends the loop;
        // each received value starts a batch.
        while (channel.receiveCatching().getOrNull()?.let { delivery ->
                var current = delivery
                do {
                    val prior = workspace[current.index]
                    workspace[current.index] = current.value
                    // pending counts slots still without a value, so a flow that finishes without
                    // emitting keeps merger from ever being called.
                    if (prior === UNINITIALIZED) {
                        pending--
                    }
                    // Example with slots A and B queued as A1, B1, A2: A1 and B1 are stored, then
                    // A2 overwrites A1 and ends the batch, so merger sees [A2, B1].
                    if (markers[current.index] == tick) {
                        break
                    }
                    markers[current.index] = tick
                    current = channel.tryReceive().getOrNull() ?: break
                } while (true)
                true
            } == true) {
            tick++
            if (pending != 0) {
                continue
            }
            // A non-null array receives a copy and must be at least flows.size long; with null,
            // merger gets the workspace that later batches overwrite.
            val next = callback.invoke()
            if (next == null) {
                merger.invoke(processor, workspace as Array<T>)
            } else {
                workspace.copyInto(next)
                merger.invoke(processor, next as Array<T>)
            }
        }
    }

    private companion object {
        /** Marks a slot whose flow has not emitted yet. */
        val UNINITIALIZED = Any()
    }
}
