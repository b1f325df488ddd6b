@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Suspend block shared by several call sites; [kind] selects the body that runs. Launched as a
 * block whose one argument (the scope, producer or collector it runs in) becomes the [slot] of the
 * kinds that work on it. A Unit block, so Java passes it where a `suspend CoroutineScope.() -> Unit`
 * is taken.
 *
 * Kind 10 sends Unit into the captured channel, kind 12 runs the slot's block with the captured
 * value, and kind 16 emits the captured list into the collector it is launched with. The other
 * kinds of the decompiled class have no body here: nothing that runs creates them (their screens
 * hold that work themselves, as CreateFolderViewModel.createFolder does), so they do nothing.
 */
internal class MultiStepCoroutine(
    @JvmField var slot: Any?,
    @JvmField val capture: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {

    /**
     * The slot starts as null, and invoke fills it for the kinds that take the block's argument.
     */
    constructor(capture: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, capture, completion, kind)

    override suspend fun invoke(argument: Any?) {
        // These kinds take the block's argument as their slot, and the rest keep this instance's
        // slot.
        val slot = when (kind) {
            10, 16 -> argument
            else -> slot
        }
        when (kind) {
            10 -> sendOnce()
            12 -> (slot as suspend (Any?) -> Any?).invoke(capture)
            16 -> {
                val collector = slot as FlowCollector<Any?>
                for (value in capture as List<Any?>) {
                    collector.emit(value)
                }
            }
        }
    }

    /** Sends Unit; a failed send (a closed channel) is not thrown to the caller. */
    private suspend fun sendOnce() {
        val sender = capture as SendChannel<Any?>
        runCatching { sender.send(Unit) }
    }
}
