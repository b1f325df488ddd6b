package unnamed

/** Removes an item from a folder, or from every folder it is in, on the server and in Room. (FolderItemUseCases) */
interface DeleteFileUseCase {
    suspend fun deleteFile(itemId: String, titleId: String, type: String): Result<Any?>

    suspend fun deleteFileFromFolders(itemId: String, assetId: String, type: String): Result<Any?>

    suspend fun getDownloadsFolders(itemId: String): Result<Boolean>
}
