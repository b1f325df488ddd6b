package unnamed

/**
 * The auto-renewal of a BlueSnap web subscription (users/bluesnap/auto-renewal), by its
 * subscription id; PreferenceSource is the app's.
 */
interface ResultCallback6 {

    /** Turns the renewal of the subscription off. */
    suspend fun handleResult(event: String): Result<Unit>

    /** Whether the subscription renews by itself. */
    suspend fun handleError(event: String): Result<Boolean>
}
