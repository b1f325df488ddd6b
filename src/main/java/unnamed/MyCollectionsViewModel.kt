package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * My collections: brings the saved folders ("sub folders", which the user creates) and the
 * downloads folders ("categories") from the server into the local store, and keeps the stored
 * copy of each; search mode outlives the view.
 */
class MyCollectionsViewModel(
    logger: LogManager,
    private val preferences: PlayerPreferences,
    private val folderItemUseCases: FolderItemUseCases,
    private val folderRepository: FolderRepository,
    private val resourceProvider: ResourceProvider
) : BaseRequestViewModel(logger) {

    override fun getRequestTag(): String = "MyCollectionsViewModel"

    var isSearchMode: Boolean = false

    val isLoading = MutableStateFlow(false)

    /** The stored downloads folders. */
    val categories = MutableStateFlow<List<Folder>>(emptyList())

    /** The stored saved folders. */
    val subFolders = MutableStateFlow<List<Folder>>(emptyList())

    /** Fetches the downloads folders and stores them; emits the outcome once. */
    fun loadCategories(): Flow<Result<Unit>> = fetchAndStore("type_downloads")

    /** Fetches the saved folders and stores them; emits the outcome once. */
    fun loadSubFolders(): Flow<Result<Unit>> = fetchAndStore("type_saved")

    fun getMyCategoriesDb() {
        viewModelScope.launch { categories.value = readStored("type_downloads") }
    }

    fun getSubFolderDb() {
        viewModelScope.launch { subFolders.value = readStored("type_saved") }
    }

    /** The downloads tab was picked again: its stored folders are read anew. */
    fun updateDownloadedBook() = getMyCategoriesDb()

    fun onAddFolderClicked() {
        logger.logMessage(getRequestTag(), "Add Folder | Clicked", null)
    }

    private fun fetchAndStore(type: String): Flow<Result<Unit>> = flow {
        isLoading.value = true
        val result = when (val fetched = folderRepository.fetchFolders(type)) {
            is Result.Success -> folderRepository.saveFoldersLocally(fetched.value, type)
            is Result.Failure -> fetched
        }
        if (result is Result.Failure) {
            logger.logMessage(getRequestTag(), "Get Folders | Args type: $type | Failed | Cause: ${result.error}", null)
        }
        isLoading.value = false
        emit(result)
    }

    private suspend fun readStored(type: String): List<Folder> =
        when (val result = folderRepository.getFolders(type).first()) {
            is Result.Success -> result.value
            is Result.Failure -> emptyList()
        }
}
