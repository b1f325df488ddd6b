/*
 * Runs the stored block against a ResourceCollector built from the collector and the caller's
 * coroutine context, and releases it in finally whether the block returns or throws.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.coroutineContext

public class ResourceScopedFlow(val block: CoroutineFunction) : Flow, TypedRepository {
    public override suspend fun collect(collector: ItemCollector) {
        val resource = ResourceCollector(collector, coroutineContext)

        try {
            block.invoke(resource)
        } finally {
            resource.release()
        }
    }

}
