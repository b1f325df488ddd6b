package unnamed

/** Creates a folder of the collections ("type_saved") or the downloads, on the server and in Room. (FolderItemUseCases) */
interface AddFolderUseCase {
    suspend fun manageFolder(title: String, type: String): Result<Any?>
}
