package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Where the onboarding is: going through its questions, or done. */
enum class OnboardingUiState { IN_PROGRESS, COMPLETED }

/**
 * Moves the onboarding through its steps: 0 user persona, 1 user description, 2 number of
 * clients, 3 topics and, while the app may not notify yet, 4 notifications. Past the last step
 * the onboarding is completed.
 */
class OnboardingController(private val lastStep: () -> Int) {
    private val currentStepFlow = MutableStateFlow(0)
    private val uiStateFlow = MutableStateFlow(OnboardingUiState.IN_PROGRESS)

    val currentStep: StateFlow<Int> = currentStepFlow.asStateFlow()
    val uiState: StateFlow<OnboardingUiState> = uiStateFlow.asStateFlow()

    /** Whether the user left the onboarding before its end. */
    var isSkipped = false
        private set

    fun goToNextStep() {
        val step = currentStepFlow.value
        if (step >= lastStep()) completeOnboarding() else currentStepFlow.value = step + 1
    }

    fun setSkipped(skipped: Boolean) {
        isSkipped = skipped
    }

    fun completeOnboarding() {
        uiStateFlow.value = OnboardingUiState.COMPLETED
    }
}

/** The onboarding screen's state: its steps and how it was opened. */
class OnboardingViewModel(logger: LogManager, private val preferences: PlayerPreferences) : BaseRequestViewModel(logger) {
    /** The step shown now (the pages' index). */
    var currentPosition = 0

    /** True while the app may not show notifications: the last step asks for the permission. */
    var isNotificationPermissionRequired = false

    /** How the onboarding was opened (new, returning or updated user). */
    var onboardingFlow: String? = null

    var isWelcomeShown = false

    val onboardingController = OnboardingController { if (isNotificationPermissionRequired) 4 else 3 }

    override fun getRequestTag(): String = "OnboardingViewModel"
}
