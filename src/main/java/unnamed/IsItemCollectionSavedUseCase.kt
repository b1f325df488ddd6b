package unnamed

/** Whether an item is in a folder of the given type. (FolderItemUseCases) */
interface IsItemCollectionSavedUseCase {
    suspend fun isItemSavedLocally(assetId: String, itemAssetId: String, type: String): Result<Boolean>
}
