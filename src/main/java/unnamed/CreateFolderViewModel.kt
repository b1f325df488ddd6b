/*
 * Checks a folder name against the stored folders of the current type, creates the folder through
 * the use cases, and reports the outcome as one-shot events. createFolder reads the folder list
 * once, sets isLoading while the creation call runs, then sends a created, name-error or
 * error-dialog event. handleThrowable runs the base handling and then sends the same error dialog
 * as a failed creation.
 */
package unnamed

import air.com.musclemotion.posture.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow

/** What the create-folder screens hear back: the new folder, a name error or a failure. */
sealed class FolderEvent
class FolderCreatedEvent(@JvmField val folderId: String) : FolderEvent()
class NameErrorEvent(@JvmField val errorMessage: String) : FolderEvent()
class ErrorDialogEvent(@JvmField val message: String) : FolderEvent()

class CreateFolderViewModel(
    private val dataSource: FolderItemUseCases,
    private val mapper: FolderRepository,
    logger: LogManager,
    private val resources: ResourceProvider,
) : BaseErrorHandlingViewModel(logger) {

    override fun getRequestTag(): String = "CreateFolderViewModel"
    /**
     * With a rendezvous channel each send suspends until a collector takes the event, so nothing
     * is buffered. receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<FolderEvent>(Channel.RENDEZVOUS)
    val folderFlow = eventChannel.receiveAsFlow()

    private val loading = MutableStateFlow(false)
    val isLoading = loading.asStateFlow()

    var folderName: String = ""
    /**
     * This string is the type key for both the duplicate lookup and the creation call.
     */
    var typeSaved: String = "type_saved"

    /**
     * Creates a folder of [typeSaved] named [name]. A name one of the stored folders of that type
     * already has, or "General" while any folder exists, gives a name error; a failed lookup of the
     * stored folders skips that check.
     */
    fun createFolder(name: String) = startFlowCollection {
        when (val folders = mapper.getFolders(typeSaved).first()) {
            is Success -> {
                logger.logMessage(getRequestTag(), "Get Collection Folders Locally | Args type: $typeSaved | Success", null)
                if (folders.value.any { name == it.key || name == "General" }) {
                    eventChannel.send(NameErrorEvent(resources.getString(R.string.folder_with_that_name_already_exists)))
                    return@startFlowCollection
                }
            }
            is Failure -> logger.logMessage(
                getRequestTag(), "Get Collection Folders Locally | Args type: $typeSaved | Failed | Cause: ${folders.error}", null
            )
        }
        loading.value = true
        val creation = try {
            dataSource.manageFolder(name, typeSaved)
        } finally {
            loading.value = false
        }
        when (creation) {
            is Success -> eventChannel.send(FolderCreatedEvent(creation.value as String))
            is Failure -> onCreateFailed(name)
        }
    }

    override suspend fun handleThrowable(t: Throwable) {
        super.handleThrowable(t)
        // The name is not known here, so the log line gets an empty name.
        onCreateFailed("")
    }

    private suspend fun onCreateFailed(
        folderName: String
    ) {
        val logMessage = "An error occurred while creating the folder: folderName -> $folderName"
        logger.logMessage(getRequestTag(), logMessage, null)
        eventChannel.send(ErrorDialogEvent(resources.getString(R.string.error_collection_create_folder)))
    }
}
