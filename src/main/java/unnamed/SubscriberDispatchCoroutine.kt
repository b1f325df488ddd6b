/*
 * Reads the store's current data and runs each pending task from the holder's tertiary slot
 * against a shared InitializerScope. It then sets a completion flag and returns a new
 * DataSnapshot. The scope shares the mutex, the flag and the current-value reference with this
 * method, so the snapshot holds whatever current contains after the tasks have run.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SubscriberDispatchCoroutine(
    val store: SettingsStore,
    val holder: ButtonsBinding,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val mutex = Mutex()
        val completed = Ref.BooleanRef()
        val current = Ref.ObjectRef<Any?>()
        // This cast requires readData to return a DataSnapshot, and that snapshot's value seeds
        // the shared reference.
        current.element = (store.readData(true) as DataSnapshot).value
        val scope = InitializerScope(mutex, completed, current, store)

        // Run every pending task once, then drop the list
        val tasks = holder.tertiary as List<*>?
        if (tasks != null) {
            for (task in tasks) {
                @Suppress("UNCHECKED_CAST")
                (task as suspend (InitializerScope) -> Any?).invoke(scope)
            }
        }
        // Clearing the slot means a second call finds no tasks to run.
        holder.tertiary = null

        // The flag is written under the same mutex that the scope holds.
        mutex.withLock {
            completed.element = true
        }

        val value = current.element
        // A null value hashes to 0 in the returned snapshot.
        val hash = value?.hashCode() ?: 0
        val version = (store.coordinator().version() as Number).toInt()
        return DataSnapshot(hash, version, value)
    }
}
