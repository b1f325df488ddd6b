package unnamed

/**
 * After a log in: reads the user's onboarding answers from the back end and keeps whether the
 * onboarding was completed, which decides where the app goes next.
 */
class UseCaseHolder(
    private val apiService: ApiService,
    private val preferences: PlayerPreferences,
    private val loginUseCase: LoginUseCase,
    private val logger: LogManager,
) {
    suspend fun invokeSuspend() {
        val result = apiService.fetchProgress()
        if (result is Result.Success) {
            preferences.setOnboardingCompleted(result.value.onboardingCompleted)
        } else {
            logger.logMessage("UseCaseHolder", "Onboarding data | Failed | ${(result as Result.Failure).error}", null)
        }
    }
}
