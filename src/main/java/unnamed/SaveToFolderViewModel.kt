package unnamed

import air.com.musclemotion.posture.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** A folder as the save-to-folder list shows it. */
data class CollectionFolder(
    val id: String,
    val name: String,
    val itemsCount: Int,
    val thumbUrl: String?,
    val isSelected: Boolean,
)

/** How saving an item to a folder ended: the folder's name, or the message of an error. */
sealed class SaveResult
class SavedResult(@JvmField val message: String) : SaveResult()
class SaveErrorResult(@JvmField val message: String) : SaveResult()

/**
 * The save-to-folder screen: the stored folders of [saveType] with the one picked, and the adding
 * of an item to that folder (on the server, then in the local copy).
 */
class SaveToFolderViewModel(
    private val folderItemUseCases: FolderItemUseCases,
    private val folderRepository: FolderRepository,
    logger: LogManager,
    private val resources: ResourceProvider,
) : BaseErrorHandlingViewModel(logger) {

    override fun getRequestTag(): String = "SaveToFolderViewModel"

    var saveType: String = "type_saved"

    /** The picked folder; empty while none is. */
    var folderId: String = ""

    /** The search query the folders are filtered by. */
    var folderName: String = ""

    private val foldersState = MutableStateFlow<List<CollectionFolder>>(emptyList())
    val folders = foldersState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    private val resultChannel = Channel<SaveResult>(Channel.BUFFERED)
    val results = resultChannel.receiveAsFlow()

    private var stored: List<Folder> = emptyList()
    private var job: Job? = null

    /** Follows the stored folders of [saveType] until the view model is cleared. */
    fun loadFolders() {
        job?.cancel()
        loadingState.value = true
        job = startFlowCollection {
            folderRepository.observeByType(saveType).collect {
                stored = it
                loadingState.value = false
                publish()
            }
        }
    }

    /**
     * Picks the folder of [id]; a second tap on the picked folder clears the pick unless [keep]
     * (a folder just created stays picked).
     */
    fun selectFolder(id: String, keep: Boolean) {
        folderId = if (folderId == id && !keep) "" else id
        publish()
    }

    /** Adds the item to the picked folder; nothing happens while no folder is picked. */
    fun saveToFolder(assetId: String, itemId: String, chapter: String, section: String) {
        val folder = stored.firstOrNull { it.id == folderId } ?: return
        startFlowCollection {
            loadingState.value = true
            val result = try {
                folderItemUseCases.addItemToFolder(folder.id, assetId, itemId, chapter, saveType, section)
            } finally {
                loadingState.value = false
            }
            resultChannel.send(
                when (result) {
                    is Success -> SavedResult(folder.key)
                    is Failure -> {
                        logger.logMessage(getRequestTag(), "Save To Folder | Failed | Cause: ${result.error}", null)
                        SaveErrorResult(resources.getString(R.string.error_collection_save_item))
                    }
                }
            )
        }
    }

    private fun publish() {
        foldersState.value = stored.map {
            CollectionFolder(it.id, it.key, it.items.size, it.items.firstOrNull()?.thumbUrl, it.id == folderId)
        }
    }
}
