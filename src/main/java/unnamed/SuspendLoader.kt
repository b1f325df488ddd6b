/*
 * Exposes data as a DataFlow, plus a suspend load that takes a block over Data.
 */
package unnamed

interface SuspendLoader<Data> {
    fun getData(): DataFlow<Data>
    suspend fun load(block: CoroutineFunction<Data, Unit>)
}
