package unnamed

/**
 * The auto-renewal of a FastSpring web subscription (users/fastspring/auto-renewal), by its
 * subscription id; ProfileHelper is the app's.
 */
interface ConfigFetcher {

    /** Whether the subscription renews by itself. */
    suspend fun fetchAutoRenewStatus(subscriptionId: String): Result<Boolean>

    /** Turns the renewal of the subscription off. */
    suspend fun cancelAutoRenewal(subscriptionId: String): Result<Unit>
}
