/*
 * Serializes updates with the lock: the transform receives the held value, and a result that
 * differs is written through migrator with false and then stored in holder. A result equal to the
 * held value skips both writes. The lock is released even when the check, the transform or the
 * write throws.
 */
package unnamed

/**
 * Applies an update to the held value under the lock; updates are refused once
 * initialization is complete.
 */
internal class DataStoreUpdater(
    private val mutex: Awaitable,
    private val store: BooleanHolder,
    private val holder: SerializableValueHolder,
    private val migrator: SyncViewModel
) : StoreUpdater {

    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        mutex.lock()
        try {
            if (store.value) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }
            val current = holder.value
            val updated = transform(current)
            if (updated != holder.value) {
                // This runs before holder.value is replaced, so if the write throws, the held
                // value stays the old one.
                migrator.write(updated, false)
                holder.value = updated
            }
            // Returns the transform's result when it differed, otherwise the value that was
            // already held.
            return holder.value
        } finally {
            mutex.unlock(null)
        }
    }
}
