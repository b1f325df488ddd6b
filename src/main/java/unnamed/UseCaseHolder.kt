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

    /**
     * Sends a Play purchase (its JSON) to the server's check and tells the main screen what follows:
     * after a purchase the config is loaded again; a restore that made the user premium, or a
     * cancellation that left them without premium, starts the app again from the splash; a failed
     * check shows its message (and the purchases are restored). Null when nothing changes.
     */
    suspend fun updateIapPurchase(
        json: String,
        isRestore: Boolean,
        productId: String?,
        isCanceled: Boolean,
        isUpgradeSubscription: Boolean,
        purchaseToken: String,
    ): MainEvent? {
        logger.logMessage(
            "UseCaseHolder",
            "updateIapPurchase() -> isRestore: $isRestore, isCanceled: $isCanceled, productId: $productId, isUpgrade: $isUpgradeSubscription",
            null
        )
        val wasPremium = preferences.isPremium()
        val result = apiService.updateSubscription(json)
        if (result is Result.Failure) {
            val error = result.error as? ApiError
            return ShowDialogEvent(error?.serverMessage ?: error?.exception?.message, null, null)
        }
        apiService.fetchLesson((result as Result.Success).value, null)
        val isPremium = preferences.isPremium()
        return when {
            isCanceled -> if (isPremium) null else OpenSplashEvent
            isRestore -> if (!wasPremium && isPremium) OpenSplashEvent else null
            else -> MainEvents.LOAD_CONFIG
        }
    }
}
