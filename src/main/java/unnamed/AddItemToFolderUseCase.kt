package unnamed

/** Adds an item to a folder, on the server and in Room. (FolderItemUseCases) */
interface AddItemToFolderUseCase {
    suspend fun addItemToFolder(folderId: String, articleItemId: String, videoItemId: String, articleAuthor: String, type: String, articleImage: String): Result<Any?>
}
