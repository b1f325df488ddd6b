package unnamed

/**
 * The failures of the anatomy sync use cases ([BoneSyncUseCases]): a fetch from the server that
 * failed, a store into Room that failed, an empty list where one was required, missing server
 * timestamps, and the wrapper the use cases hand to their callers.
 */
data class RemoteSyncError(val error: Any?)

data class LocalSyncError(val error: Any?)

data class EmptyListError(val message: String?)

data class SyncFailure(val cause: Any?)

object ServerTimestampsMissing
