package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: it logs under [getRequestTag], runs their jobs in the view
 * model's scope and tells the screen, through [requestEvents], when a request starts, ends or
 * fails.
 */
abstract class BaseRequestViewModel(@JvmField val logger: LogManager) : ViewModel() {

    abstract fun getRequestTag(): String

    private val requestEventFlow = MutableSharedFlow<LoadingEvent>(extraBufferCapacity = 16)

    /** Loading and error events of this view model's requests. */
    val requestEvents: SharedFlow<LoadingEvent> = requestEventFlow.asSharedFlow()

    fun postEvent(event: LoadingEvent) {
        requestEventFlow.tryEmit(event)
    }

    /** Tells the screen about [event] (an error found outside a request). */
    fun launchRequest(event: LoadingEvent) = postEvent(event)

    /** Runs a request: the screen shows its progress until [block] ends. */
    fun launchRequest(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        postEvent(EmptyOptions.INSTANCE)
        try {
            block()
        } finally {
            postEvent(HideLoadingEvent)
        }
    }

    /** Runs a job (usually a flow collection) in the view model's scope. */
    fun launchCollection(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /**
     * Tells the screen a request failed with [error] (an [ApiError], an [AppError] or a
     * throwable): the server's message, else [defaultMessage], else the exception's message.
     */
    fun emitResultWithDefault(error: Any?, defaultMessage: String? = null) {
        val appError = when (error) {
            is AppError -> error
            is ApiError -> AppError(null, error.serverMessage ?: defaultMessage ?: error.exception?.message, error.exception, null, 0)
            is Throwable -> AppError(null, defaultMessage ?: error.message, error, null, 0)
            else -> AppError(null, defaultMessage, null, null, 0)
        }
        logger.logMessage(getRequestTag(), "Request failed: $appError", null)
        postEvent(ErrorEvent(appError))
    }

    companion object {
        /** Runs [block] in [viewModel]'s scope. */
        @JvmStatic
        fun startFlowCollection(viewModel: BaseRequestViewModel, block: suspend CoroutineScope.() -> Unit): Job =
            viewModel.viewModelScope.launch(block = block)

        /** Runs [block] in [viewModel]'s scope. */
        @JvmStatic
        fun launch(viewModel: BaseRequestViewModel, block: suspend CoroutineScope.() -> Unit): Job =
            viewModel.viewModelScope.launch(block = block)
    }
}
