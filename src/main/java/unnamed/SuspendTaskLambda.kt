/*
 * Runs one of two suspend bodies chosen by caseId, which each public constructor fixes. In case 0,
 * the emitter's next counter value is stored in the cell and argValue is emitted to the collector.
 * With keepAlive set, an EmittedItem is also posted to the emitter's events. In case 1, the
 * controller is refreshed and the action then runs on Dispatchers.Main.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SuspendTaskLambda private constructor(
    val caseId: Int,
    val counterCell: IntCell?,
    val source: EmissionSource?,
    val argValue: Any?,
    val keepAlive: Boolean,
    val controller: SyncController?,
    val action: (() -> Unit)?,
) {

    constructor(
        counterCell: IntCell,
        source: EmissionSource,
        argValue: Any?,
        keepAlive: Boolean,
    ) : this(
        caseId = 0,
        counterCell = counterCell,
        source = source,
        argValue = argValue,
        keepAlive = keepAlive,
        controller = null,
        action = null,
    )

    constructor(
        controller: SyncController,
        action: () -> Unit,
    ) : this(
        caseId = 1,
        counterCell = null,
        source = null,
        argValue = controller,
        keepAlive = false,
        controller = controller,
        action = action,
    )

    suspend fun invoke(receiver: Any?): Any? = when (caseId) {
        0 -> {
            val collector = receiver as ValueCollector
            val emitter = source!!
            val cell = counterCell!!
            // The cell is written before emit, so anything reading it during emission sees the new
            // count. A null argValue is posted with hash 0.
            cell.value = (emitter.counter().next() as Number).toInt()
            collector.emit(argValue)
            if (keepAlive) {
                emitter.events.post(EmittedItem(argValue?.hashCode() ?: 0, cell.value, argValue))
            }
            Unit
        }

        else -> {
            val owner = controller!!
            val block = action!!
            // refresh and the main-thread action both run while the controller's lock is held
            owner.mutex.withLock {
                SyncController.refresh(owner, true)
                withContext(Dispatchers.Main) {
                    block()
                }
            }
            Unit
        }
    }
}
