package unnamed

import air.com.musclemotion.posture.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class CreateFolderViewModel2(
    private val dataSource: FolderItemUseCases,
    private val mapper: FolderRepository,
    private val logger: Logger4,
    private val resources: ResourceProvider,
) : BaseViewModel(logger) {

    override val requestTag: String = "CreateFolderViewModel"
    /**
     * With a rendezvous channel, send suspends until a folderFlow collector takes the event, so
     * nothing is buffered.
     */
    private val eventChannel = Channel<ErrorDetail>(Channel.RENDEZVOUS)
    val folderFlow = eventChannel.receiveAsFlow()

    var folderName: String = ""
    var typeSaved: String = "type_saved"

    override suspend fun handleThrowable(throwable: Throwable) {
        super.handleThrowable(throwable)
        // Any throwable ends in an error event; the empty name only appears in the log text.
        createFolder("")
    }

    private suspend fun createFolder(
        folderName: String
    ) {
        val logMessage = "An error occurred while creating the folder: folderName -> $folderName"
        logger.logInfo(requestTag, logMessage)
        eventChannel.send(ErrorDetail(resources.getString(R.string.error_collection_create_folder)))
    }
}
