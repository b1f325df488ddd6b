package unnamed

/** Renames a folder, on the server and in Room. (FolderItemUseCases) */
interface RenameFolderUseCase {
    suspend fun renameFolder(folderId: String, newTitle: String, type: String): Result<Any?>
}
