package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The end of the onboarding: the back end learns it was completed, then the app opens its main
 * tabs. The loading screen shows for at least [MIN_DURATION_MS].
 */
class OnboardingLoadingViewModel(
    logger: LogManager,
    private val preferences: PlayerPreferences,
    private val apiService: ApiService,
) : BaseRequestViewModel(logger) {
    private val doneFlow = MutableStateFlow(false)

    /** True once the app may leave the loading screen. */
    val isDone: StateFlow<Boolean> = doneFlow.asStateFlow()

    init {
        launchCollection {
            val started = System.currentTimeMillis()
            val answers = apiService.fetchProgress()
            val current = (answers as? Result.Success)?.value
            val completed = OnboardingDataDomain(
                true,
                current?.userPersona ?: "",
                current?.userDescription ?: emptyList<String>(),
                current?.initialClientsNumber ?: "",
                current?.contentPreferences ?: emptyList<String>()
            )
            val result = apiService.fetchSubscription(completed)
            if (result is Result.Failure) {
                logger.logMessage(getRequestTag(), "Onboarding completed | Failed | ${result.error}", null)
            }
            preferences.setOnboardingCompleted(true)
            delay((MIN_DURATION_MS - (System.currentTimeMillis() - started)).coerceAtLeast(0))
            doneFlow.value = true
        }
    }

    override fun getRequestTag(): String = "OnboardingLoadingViewModel"

    companion object {
        const val MIN_DURATION_MS = 1500L
    }
}
