package unnamed

internal class DeeplinkResolveCoroutine(
    private val preferenceSource: PreferenceSource,
    private val deepLink: String
) {
    /**
     * Suspends until the auto-renewal API has turned the renewal of the subscription off.
     */
    suspend operator fun invoke(): Result<Unit> =
        remoteCall { preferenceSource.dataStore.autoRenewalApi.cancelAutoRenewal(deepLink) }
}
