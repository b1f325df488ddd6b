package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the app's view models: their coroutine jobs run in the view model's scope, and a job
 * that fails ends in [handleThrowable] (logged under [getRequestTag]) instead of crashing the app.
 */
abstract class BaseErrorHandlingViewModel(val logger: LogManager) : ViewModel() {

    /** The tag of this view model's log lines. */
    abstract fun getRequestTag(): String

    /** Told about a failed job; logs it. */
    open suspend fun handleThrowable(t: Throwable) {
        logger.logMessage(getRequestTag(), "Request failed: $t", t)
    }

    /** Starts [block] in this view model's scope; see the companion's startFlowCollection. */
    fun startFlowCollection(block: suspend CoroutineScope.() -> Unit): Job = startFlowCollection(this, block)

    companion object {
        /**
         * Starts [block] in the view model's scope. A failure other than cancellation goes to the
         * view model's [handleThrowable].
         */
        @JvmStatic
        fun startFlowCollection(viewModel: BaseErrorHandlingViewModel, block: suspend CoroutineScope.() -> Unit): Job =
            viewModel.viewModelScope.launch {
                try {
                    block()
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    viewModel.handleThrowable(t)
                }
            }
    }
}
