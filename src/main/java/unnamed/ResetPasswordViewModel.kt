package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The code was right: the screen goes on to the new password. */
object ResetCodeAction

/**
 * The second step of the password reset: the code the server mailed to [email] is checked. The
 * code can be sent again once the resend timer has run out.
 */
class ResetPasswordViewModel(
    logger: LogManager,
    savedStateHandle: SavedStateHandle,
    private val apiService: ApiService,
    @JvmField val authRepository: AuthUseCases,
) : BaseRequestViewModel(logger) {
    val logTag = "ResetPasswordViewModel"
    val email: String = savedStateHandle.get<String>("email") ?: ""

    /** Whether a code of the full length is typed. */
    val codeEntered = MutableStateFlow(false)

    val navigationEmitter = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val errorEmitter = MutableSharedFlow<LoadingEvent>(extraBufferCapacity = 1)

    /** ResetCodeAction once the code is right, with the code that was checked. */
    val navigation: SharedFlow<Any> = navigationEmitter.asSharedFlow()
    var verifiedCode: String = ""
        private set

    private val timerFlow = MutableStateFlow(true)
    private val progressFlow = MutableStateFlow(false)
    private val errorFlow = MutableStateFlow<String?>(null)
    private var timerJob: Job? = null

    /** True while the resend timer runs; the resend button shows once it has run out. */
    val timerVisible: StateFlow<Boolean> = timerFlow.asStateFlow()
    val progressVisible: StateFlow<Boolean> = progressFlow.asStateFlow()
    val errorMessage: StateFlow<String?> = errorFlow.asStateFlow()

    init {
        startTimer()
        viewModelScope.launch {
            requestEvents.collect { event ->
                when (event) {
                    is EmptyOptions -> progressFlow.value = true
                    is HideLoadingEvent -> progressFlow.value = false
                    is ErrorEvent -> errorFlow.value = event.error.message
                }
            }
        }
        viewModelScope.launch { errorEmitter.collect { postEvent(it) } }
    }

    private fun startTimer() {
        timerJob?.cancel()
        timerFlow.value = true
        timerJob = viewModelScope.launch {
            delay(RESEND_DELAY_MS)
            timerFlow.value = false
        }
    }

    fun confirmButtonEnable(code: String) {
        viewModelScope.launch { ResetCodeVerifier(0, this@ResetPasswordViewModel, code).run() }
    }

    /** Sends the code again and restarts the timer. */
    fun clickResetCode() = launchRequest {
        errorFlow.value = null
        val result = authRepository.sendResetCode(email)
        if (result is Result.Success) startTimer() else emitResultWithDefault((result as Result.Failure).error)
    }

    /** Checks [code]; a right code leads on to the new password. */
    fun clickNext(code: String) = launchRequest {
        errorFlow.value = null
        verifiedCode = code
        ResetCodeVerifier(1, this@ResetPasswordViewModel, code).run()
    }

    override fun getRequestTag(): String = logTag

    companion object {
        const val RESEND_DELAY_MS = 60_000L
    }
}
