/*
 * Kind zero syncs the owner as a SyncViewModel and returns Unit; any other kind returns the
 * owner's ResultHolder2.produce() result.
 */
package unnamed

class CoroutineTaskRunner(
    private val kind: Int,
    private val owner: Any?
) {

    suspend fun invokeSuspend(): Any? {
        if (kind != 0) {
            val holder = owner as ResultHolder2
            return holder.produce()
        }
        val vm = owner as SyncViewModel
        SyncViewModel.sync(vm)
        return Unit
    }
}
