/*
 * Suspend-based contract to refresh, read the current value and run blocks, with a Flow of
 * nullable Int values for completion.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface ResponseHandler {

    suspend fun refresh(): Any?

    val completedFlow: Flow<Int?>

    suspend fun tryExecute(block: suspend (Any?) -> Any?): Any?

    suspend fun current(): Any?

    suspend fun execute(block: suspend () -> Any?): Any?
}
