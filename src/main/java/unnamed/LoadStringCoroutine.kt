package unnamed

/**
 * Whether the subscription of id [key] renews by itself, as the auto-renewal API answers.
 */
suspend fun PreferenceSource.loadString(key: String): Result<Boolean> =
    remoteCall { dataStore.autoRenewalApi.getAutoRenewal(key).autoRenew }
