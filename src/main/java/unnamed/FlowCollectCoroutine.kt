/*
 * Suspend function object that switches to its stored coroutine context and runs a ContextBlock
 * built from its other fields there. It returns the block's result and ignores the scope argument.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FlowCollectCoroutine(
    val coroutineContext: CoroutineContext,
    val triggers: TriggerSet,
    val refreshSymbol: Boolean,
    val inTransaction: Boolean,
    val forceFetch: Function1<*, *>,
) : suspend (CoroutineScope) -> Any? {

    // Runs the block on the given context and returns its result
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withContext(coroutineContext, ContextBlock(triggers, refreshSymbol, inTransaction, forceFetch))
}
