package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one create-deep-link request for the player's video. The callback gets the link's path on
 * Success and an empty string on any Failure.
 */
class RemoteCallInvoker(
    @JvmField val client: VideoPlayerViewModel,
    @JvmField val roomId: String,
    @JvmField val itemId: String,
    @JvmField val itemType: String,
    @JvmField val sourceSection: String?,
    @JvmField val isTheorySource: Boolean,
    @JvmField val callback: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val callResult = client.useCases!!.createDeepLink(roomId, itemId, itemType, sourceSection, isTheorySource)
        if (callResult is Success) {
            callback.invoke(callResult.value as String)
        } else {
            // The failure detail is dropped, so the callback cannot tell a failure from a
            // successful empty string.
            callback.invoke("")
        }
    }
}
