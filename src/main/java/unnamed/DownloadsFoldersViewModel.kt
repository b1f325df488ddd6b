package unnamed

import androidx.media3.exoplayer.offline.DownloadManager

/**
 * State of the downloads folders: the folder whose removal or renaming waits on the user, the
 * folder picked, and the primary and secondary filter lists the folder items are tagged with.
 * Its coroutines (LoadFiltersContinuation, FolderCleanupCoroutine, FolderRenameContinuation) fill
 * it in.
 */
class DownloadsFoldersViewModel(
    logger: LogManager,
    @JvmField val dataStore: FolderRepository,
    private val folderItemUseCases: FolderItemUseCases,
    private val useCaseHolder: UseCaseHolder,
    private val preferences: PlayerPreferences,
    @JvmField val downloads: DownloadManager,
    @JvmField val exerciseRepository: FilterRepository
) : BaseCollectionViewModel(logger) {

    override fun getRequestTag(): String = "DownloadsFoldersViewModel"

    @JvmField
    var pendingFolderId: String = ""

    var selectedFolder: String = ""

    var primaryFilters: List<*> = emptyList<Any>()

    var secondaryFilters: List<*> = emptyList<Any>()
}
