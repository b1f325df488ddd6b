/*
 * Holds one current value and lets any number of collectors observe it, in the manner of a state
 * flow. The value lives in a volatile field, and null is stored as AppUtils4.nullMarker.
 * compareAndSetInternal changes the value under a lock and then wakes each collector's slot
 * outside it. A sequence counter makes sure concurrent updates during that wake-up are not lost.
 * collect takes a slot from SlottedFlow and emits whenever the value differs from the last one it
 * emitted. It frees the slot when it ends.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

class ObservableStateFlow<T>(initialState: Any?) : SlottedFlow(), Property2<T>, TypedRepository<T>, Factory2 {
    @Volatile
    private var `_state$volatile`: Any? = initialState
    /**
     * An even sequence means no notification is running, and an odd one means a caller is waking
     * slots.
     */
    var sequence = 0

    override suspend fun emit(value: T) {
        setValue(value)
    }

    override suspend fun collect(collector: Processor<T>) {
        // The slot is freed in finally, whether collection ends by cancellation or by a collector
        // exception.
        val slot = allocateSlot() as StateSlot
        try {
            var oldState: Any? = null
            val currentJob = coroutineContext[Job]
                while (true) {
                    val newState = STATE_UPDATER.get(this)
                    currentJob?.let { if (!it.isActive) throw it.getCancellationException() }
                    // oldState starts null, so the first value is always emitted; later values are
                    // emitted only when not equal to the last one.
                    if (oldState == null || oldState != newState) {
                        collector.process(if (newState === AppUtils4.nullMarker) null as T else newState as T)
                        oldState = newState
                    }
                    // An update arrived while emitting: loop again without suspending
                    if (slot.slotState.getAndSet(CoroutineIntrinsics.PENDING) === CoroutineIntrinsics.IDLE) continue
                    // Parks the continuation in the slot; if a notifier changed the slot first,
                    // the compare fails and the collector resumes at once.
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.slotState.compareAndSet(CoroutineIntrinsics.PENDING, cont))
                            cont.resume(Unit)
                    }
                }
        } finally {
            freeSlot(slot)
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow<T> {
        // Capacities 0, 1 and -2 with DROP_OLDEST leave this flow unchanged
        if ((capacity in 0..1 || capacity == -2) &&
            onBufferOverflow == BufferOverflow.DROP_OLDEST)
            return this

        return FlowsKt.fuse(this, context, capacity, onBufferOverflow)
    }

    /**
     * Sets the state to b only when it currently equals a, with null mapped to the marker, and
     * returns whether that held.
     */
    override fun areEqual(a: Any?, b: Any?): Boolean =
        compareAndSetInternal(a ?: AppUtils4.nullMarker, b ?: AppUtils4.nullMarker)

    override fun createSlot(): FlowSlot  = StateSlot()

    @Suppress("UNCHECKED_CAST")
    override fun createSlotArray(): Array<FlowSlot?>  = arrayOfNulls<StateSlot>(2) as Array<FlowSlot?>

    override fun getValue(): T? {
        val state = UNSAFE.getObjectVolatile(this, STATE_OFFSET)
        return if (state === AppUtils4.nullMarker) null as T else state as T
    }

    /**
     * Passing null as expected makes this an unconditional set.
     */
    override fun setValue(value: T?) { compareAndSetInternal(null, value ?: AppUtils4.nullMarker)}

    fun compareAndSetInternal(expected: Any?, new: Any?): Boolean {

        var curSequence: Int
        var curSlots: Array<FlowSlot?>?
        synchronized(this) {
            val oldState = STATE_UPDATER.get(this)
            // A set to the value already held returns true and skips notification.
            if (expected != null && oldState != expected) return false
            if (oldState == new) return true
            STATE_UPDATER.set(this, new)
            val oldSeq = sequence
            // An odd sequence means another caller is already notifying the slots
            if (oldSeq and 1 != 0) {
                sequence = oldSeq + 2
                return true
            }
            // The sequence becomes odd to claim the notifying role; slots are snapshotted under
            // the lock and walked outside it.
            curSequence = oldSeq + 1
            sequence = curSequence
            curSlots = slots
        }

        while (true) {
            @Suppress("UNCHECKED_CAST")
            (curSlots as Array<StateSlot?>?)?.forEach {
                if(it!=null){
                    val datam = it
                    while (true) {
                        val state = datam.slotState.get() ?: break
                        if (state === CoroutineIntrinsics.IDLE) break
                        // A PENDING slot is switched to IDLE, which tells its running collector to
                        // loop once more.
                        if (state === CoroutineIntrinsics.PENDING) {
                            if (datam.slotState.compareAndSet(state, CoroutineIntrinsics.IDLE)) break
                        } else
                            if (datam.slotState.compareAndSet(state, CoroutineIntrinsics.PENDING)) {
                                @Suppress("UNCHECKED_CAST")
                                (state as Continuation<Unit>).resume(Unit)
                                break
                            }
                    }
                }

            }
            synchronized(this) {
                val curSequence1 = sequence
                // An unchanged sequence means no update came during the walk, so it becomes even
                // again. Otherwise an update added 2, for example 5 becoming 7, and the slots are
                // walked again.
                if (curSequence1 == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = curSequence1
            }
        }
    }

    companion object {
        /**
         * Both this updater and STATE_OFFSET find the field by its name string, so renaming
         * _state$volatile breaks class initialisation.
         */
        val STATE_UPDATER: AtomicReferenceFieldUpdater<ObservableStateFlow<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
            ObservableStateFlow::class.java,
            Any::class.java,
            "_state\$volatile"
        )
        val STATE_OFFSET = UNSAFE.objectFieldOffset(ObservableStateFlow::class.java.getDeclaredField("_state\$volatile"))
    }
}
