package unnamed

internal class DeeplinkResolveCoroutine(
    private val preferenceSource: PreferenceSource,
    private val deepLink: String
) {
    /**
     * Suspends until the auto-renew API has finished resolving the stored deep link.
     */
    suspend operator fun invoke() {
        preferenceSource.dataStore.autoRenewApi.resolve(deepLink)
    }
}
