/*
 * Holds the state of a saved-collections screen. On creation it loads filters once, then mirrors
 * the repository's saved folders into a state flow and a no-replay event stream. Screens read
 * folders through foldersFlow or savedFolders, and filters through filtersFlow, which replays the
 * latest list. The active folder tab arrives through selectedFolderIndex, which emitSelectedFolder
 * feeds from selectedFolderId. getDownloadItem and findDownloadItem search the folders as last
 * stored, so they return null until the repository first emits.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SavedCollectionsViewModel(
    private val logManager: LogManager,
    private val folderRepository: FolderRepository,
    private val preferences: PlayerPreferences,
    folderItemUseCases: FolderItemUseCases?,
    private val useCaseHolder: UseCaseHolder?,
    private val filterRepository: FilterRepository
) : BaseCollectionViewModel(logManager) {

    var selectedFolderPosition: Int = 0

    var selectedItem: DownloadItem? = null

    var pendingItem: DownloadItem? = null

    override fun getRequestTag(): String = "SaveToFolderViewModel"

    /**
     * Replay is 0, so folder lists emitted while no one collects are dropped, and late screens
     * must read savedFolders instead.
     */
    private val foldersData: MutableSharedFlow<List<Folder>> =
        MutableSharedFlow(0)

    private val foldersDataEvents: SharedFlow<List<Folder>> =
        foldersData.asSharedFlow()

    // Created but never read.
    private val unusedEvents: MutableSharedFlow<Unit> =
        MutableSharedFlow()

    private val selectedFolderFlow: MutableSharedFlow<Int> =
        MutableSharedFlow()

    private val selectedFolderEvents: SharedFlow<Int> =
        selectedFolderFlow.asSharedFlow()

    /**
     * Replay 1 keeps the last filter list for collectors that subscribe after loadFilters has
     * emitted it.
     */
    private val filtersData: MutableSharedFlow<List<AssetsFilterDomain>> =
        MutableSharedFlow(1)

    private val filtersDataEvents: SharedFlow<List<AssetsFilterDomain>> =
        filtersData.asSharedFlow()

    var selectedFolderId: String = ""

    var selectedItemId: String = ""

    var selectedItemName: String = ""

    private var category: List<*> = emptyList<Any>()
    private var primaryFilters: List<*> = category

    init {
        viewModelScope.launch {
            loadFilters()
        }
    }

    // Loads the local filters, then keeps forwarding the saved folders.
    private suspend fun loadFilters() {
        when (val result = filterRepository.getFilters().first()) {
            is Success -> {
                val filters = result.value.map { AssetsFilterDomain(it.assetsFilter.id, it.assetsFilter.title, it.subFilters) }
                // Filter id "1" supplies category and id "2" supplies primaryFilters; a missing id
                // leaves an empty list.
                category = filters.firstOrNull { it.id == "1" }?.subFilters ?: emptyList<Any>()
                primaryFilters = filters.firstOrNull { it.id == "2" }?.subFilters ?: emptyList<Any>()
                filtersData.emit(filters)
            }
            is Failure -> {
                logManager.logMessage(getRequestTag(), "Get Exercise Filters Locally | Failed | Cause: ${result.error}", null)
            }
        }

        // This line is reached after both success and failure. collect runs for as long as the
        // repository flow does, so loadFilters does not return before then. savedFolders is set
        // before the emit, so a collector of foldersFlow sees the same list there.
        folderRepository.observeByType("type_saved").collect { folders ->
            savedFolders.value = folders
            foldersData.emit(folders)
        }
    }

    suspend fun findDownloadItem(itemId: String): DownloadItem? {
        // Uses the saved folders as last stored. It then matches
        // items by id across all folders.
        return savedFolders.value
            .fold(mutableListOf<DownloadItem>()) { list, folder ->
                list.addAll(folder.items)
                list
            }
            .find { it.id == itemId }
    }

    /** The saved folders as last stored, for screens that start collecting later. */
    val savedFolders = MutableStateFlow<List<Folder>>(emptyList())

    /** Every file of the saved folders. */
    val files: Flow<List<DownloadItem>> get() = savedFolders.map { folders -> folders.flatMap { it.items } }

    fun getDownloadItem(id: String): DownloadItem? = savedFolders.value.flatMap { it.items }.firstOrNull { it.id == id }

    /** A paid file is locked for a user without a subscription. */
    fun isLocked(item: DownloadItem): Boolean = item.isPaid && !preferences.isPremium()

    /** Tells the screen the tab of the active folder ([selectedFolderId]), if it is among the saved folders. */
    suspend fun emitSelectedFolder() {
        // If selectedFolderId matches the third folder, index is 2, and both the position and the
        // event become 2. No match leaves the old position untouched.
        val index = savedFolders.value.indexOfFirst { it.id == selectedFolderId }
        if (index < 0) return
        selectedFolderPosition = index
        selectedFolderFlow.emit(index)
    }

    val foldersFlow get() = foldersDataEvents
    val selectedFolderIndex get() = selectedFolderEvents
    val filtersFlow get() = filtersDataEvents
}
