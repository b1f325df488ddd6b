package unnamed

import kotlinx.coroutines.flow.first

private const val TAG = "UpdateDownloadsUseCaseImpl"

/**
 * Brings the stored folders of a type ("type_saved" or "type_downloads") up to the server's:
 * the server's folders replace the stored ones, and stored folders the server no longer has
 * are removed.
 */
class UpdateDownloadsUseCase(
    @JvmField val repository: FolderRepository,
    @JvmField val logger: LogManager
) {
    suspend fun updateDownloads(type: String): Result<Boolean> {
        val folders = when (val remote = repository.fetchFolders(type)) {
            is Success -> remote.value
            is Failure -> {
                logger.logMessage(TAG, "Update Folders | Args type: $type | Failed | Cause: ${remote.error}", null)
                return Failure(AuthError(remote.error as ApiError))
            }
        }
        logger.logMessage(TAG, "Update Folders | Args type: $type | Success", null)
        val ids = folders.map { it.id }.toSet()
        for (stale in repository.observeByType(type).first().filter { it.id !in ids }) {
            repository.deleteFolderLocally(stale.id)
        }
        return when (val saved = repository.saveFoldersLocally(folders, type)) {
            is Success -> Success(true)
            is Failure -> {
                logger.logMessage(TAG, "Update Folders Locally | Args type: $type | Failed | Cause: ${saved.error}", null)
                Failure(GetOrUpdateLocalDataError(saved.error as ErrorDetail))
            }
        }
    }
}
