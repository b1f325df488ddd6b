/*
 * Runs a WorkManager worker in the worker's own coroutine context. It turns the outcome, including
 * a stop, cancellation or unexpected error, into a resolution and applies it inside one database
 * transaction.
 */
package unnamed

import androidx.work.impl.WorkerWrapper

import androidx.work.impl.WorkerStoppedException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class WorkerWrapperRunner(val mWorkerWrapper: WorkerWrapper) {

    suspend fun runFirst(): Any? = mWorkerWrapper.runWorker()

    // Runs the worker, maps any failure to a resolution and applies it in a transaction
    suspend fun runSecond(): Any {
        val resolution: WorkerResolution = try {
            withContext(mWorkerWrapper.workerContext) { runFirst() } as WorkerResolution
        } catch (e: WorkerStoppedException) {
            ResetResolution(e.reason)
        } catch (e: CancellationException) {
            FailedResolution()
        } catch (e: Throwable) {
            Logger.get().error(WORKER_WRAPPER_TAG, "Unexpected error in WorkerWrapper", e)
            FailedResolution()
        }
        return mWorkerWrapper.workDatabase.runInTransaction(Callable { mWorkerWrapper.applyResolution(resolution) })
    }
}
