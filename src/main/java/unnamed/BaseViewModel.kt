package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the app's view models: a logger, the tag its log lines carry, and the launchers that run
 * work in the view model's scope (cancelled when the view model is cleared).
 */
abstract class BaseViewModel(@JvmField val logger: LogManager) : ViewModel() {

    abstract fun getRequestTag(): String

    fun startFlowCollection(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = startFlowCollection(block)

    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = startFlowCollection(block)

    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = startFlowCollection(block)

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = startFlowCollection(block)

    companion object {
        @JvmStatic
        fun startFlowCollection(viewModel: BaseViewModel, block: suspend CoroutineScope.() -> Unit): Job =
            viewModel.startFlowCollection(block)

        @JvmStatic
        fun launch(viewModel: BaseViewModel, block: suspend CoroutineScope.() -> Unit): Job =
            viewModel.startFlowCollection(block)

        @JvmStatic
        fun launchInScope(viewModel: BaseViewModel, block: suspend CoroutineScope.() -> Unit): Job =
            viewModel.startFlowCollection(block)
    }
}
