/*
 * A base view model that checks whether an item is stored locally in the downloads or the saved
 * collection, and asks for a download again when its video file is missing. Both checks call
 * isItemCollectionSavedUseCase with a collection type string. The lateinit use cases and the
 * download manager must be assigned before any method runs.
 */
package unnamed

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class BaseCollectionViewModel(logger: LogManager) : BaseErrorHandlingViewModel(logger) {
    val collectionLogger: LogManager = logger

    /**
     * A failed result or a null value both read as false, because getOrNull() must equal true.
     */
    suspend fun isDownloaded(collectionId: String, itemId: String): Boolean =
        isItemCollectionSavedUseCase.isItemSavedLocally(
            collectionId,
            itemId,
            "type_downloads"
        ).getOrNull() == true

    suspend fun isSaved(collectionId: String, itemId: String): Boolean =
        isItemCollectionSavedUseCase.isItemSavedLocally(
            collectionId,
            itemId,
            "type_saved"
        ).getOrNull() == true

    fun updateItemCollection(
        collectionId: String,
        itemId: String,
        thumbnailUrl: String,
        videoUrl: String?,
        title: String?
    ) {
        // The check runs inside startFlowCollection, so the suspend lookups stay off the caller
        // and this method returns at once.
        startFlowCollection {
            // An item of the downloads collection whose video is missing from the download index
            // is requested again, with its title as the request's data.
            if (videoUrl != null && isDownloaded(collectionId, itemId) && !videoDownloadManager.isVideoDownloaded(videoUrl)) {
                videoDownloadManager.startDownload(videoUrl, title ?: "")
            }
        }
    }

    // Flows created without being kept
    init {
        MutableSharedFlow<Any?>()
    }

    private val mutableEvents: MutableSharedFlow<Any?> =
        MutableSharedFlow<Any?>()
    val events: SharedFlow<Any?> =
        mutableEvents.asSharedFlow()

    init {
        MutableSharedFlow<Any?>()
        MutableSharedFlow<Any?>()
    }

    /**
     * Each lateinit field throws UninitializedPropertyAccessException if it is read before it is
     * injected.
     */
    lateinit var collectionRepository: FolderRepository
    lateinit var getDownloadsUseCase: FolderItemUseCases
    lateinit var removeDownloadUseCase: FolderItemUseCases
    lateinit var saveItemUseCase: FolderItemUseCases
    lateinit var videoDownloadManager: VideoDownloadManager
    lateinit var isItemCollectionSavedUseCase: IsItemCollectionSavedUseCase

}
