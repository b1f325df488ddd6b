package unnamed

/** The FastSpring auto-renewal of the profile's subscription on the server (binding key 71). */
class ProfileHelper(@JvmField val helper: ApiRepository) : ConfigFetcher {
    override suspend fun fetchAutoRenewStatus(subscriptionId: String): Result<Boolean> =
        remoteCall { helper.autoRenewApi.getAutoRenewStatus(subscriptionId).autoRenew }

    override suspend fun cancelAutoRenewal(subscriptionId: String): Result<Unit> =
        remoteCall { helper.autoRenewApi.updateAutoRenew(subscriptionId) }
}
