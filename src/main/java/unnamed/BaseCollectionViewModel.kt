package unnamed

/**
 * Adds saved and downloaded lookups and collection updates. The lateinit use cases below must be
 * assigned before any of them run.
 */
abstract class BaseCollectionViewModel(logger: LogManager) : BaseViewModel2(logger) {
    val collectionLogger: LogManager = logger

    /**
     * True only when the lookup yields true. A failure or missing value gives false.
     */
    suspend fun isDownloaded(collectionId: String, itemId: String): Boolean =
        isItemCollectionSavedUseCase.isItemSavedLocally(
            collectionId,
            itemId,
            "type_downloads"
        ).valueOrNull() == true

    suspend fun isSaved(collectionId: String, itemId: String): Boolean =
        isItemCollectionSavedUseCase.isItemSavedLocally(
            collectionId,
            itemId,
            "type_saved"
        ).valueOrNull() == true

    fun updateItemCollection(
        collectionId: String,
        itemId: String,
        thumbnailUrl: String,
        videoUrl: String?,
        title: String?
    ) {
        startFlowCollection(
            UpdateItemCollectionTask(this, collectionId, itemId, thumbnailUrl, videoUrl, title, null)
        )
    }

    // Flows created without being kept
    init {
        FutureFlags.create(0, 7)
    }

    private val mutableEvents: Emitter =
        FutureFlags.create(0, 7)
    val events: ObservableStateFlow =
        ObservableStateFlow(mutableEvents)

    init {
        FutureFlags.create(0, 7)
        FutureFlags.create(0, 7)
    }

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var collectionRepository: FolderRepository
    lateinit var getDownloadsUseCase: FolderItemUseCases
    lateinit var removeDownloadUseCase: FolderItemUseCases
    lateinit var saveItemUseCase: FolderItemUseCases
    lateinit var videoDownloadUtil: VideoDownloadManager
    lateinit var isItemCollectionSavedUseCase: ItemSavedCheckUseCase

}
