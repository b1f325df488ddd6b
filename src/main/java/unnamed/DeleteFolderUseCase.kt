package unnamed

/** Deletes a folder (its id given as title), on the server and in Room. (FolderItemUseCases) */
interface DeleteFolderUseCase {
    suspend fun manageFolder(title: String, type: String): Result<Any?>
}
