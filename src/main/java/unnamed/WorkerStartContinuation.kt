/*
 * Casts three untyped values differently in each method. startWorker reads them as launch context,
 * worker handle and constraints, then creates the worker and awaits it. handleResult reads a
 * header map, a work description and a nullable HiltFragmentBase17, and collects the observed flow
 * into a StateCollector.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.withContext

class WorkerStartContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {

    suspend fun startWorker(): Any? {

        val handle = second as WorkerHandle
        val best = first as WorkerLaunchContext
        val configuration = best.spec
        val context = best.context
        val constraintsState = third as WorkConstraints
        val state = best.environment
        if (configuration.expedited && Build.VERSION.SDK_INT < 31) {
            // withContext suspends until this task ends, so for expedited work below API 31 it
            // finishes before the worker is created.
            withContext(state.taskExecutor.toDispatcher(), CoroutineTask(handle, configuration, constraintsState, context, null, 15))
        }
        Logger2.get().debug(WorkerRunner.TAG, "Starting work for " + configuration.workerName)
        val work = handle.worker()
        return WorkerRunner.awaitWork(work, handle)
    }

    suspend fun handleResult() {
        val spec = second as WorkDescription
        val flow = (first as HeaderMap).observe(spec)
        val collector = StateCollector(22, third as HiltFragmentBase17?, spec)
        flow.collect(collector)
    }

}
