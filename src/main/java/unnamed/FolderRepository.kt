/*
 * Declares access to the collections and downloads folders. The local copy is observed as flows,
 * and one-shot suspend calls return a Result for server changes and for local writes and lookups.
 * In FolderRepositoryImpl, the plain remote methods act on downloads folders and the Saved ones
 * act on collections.
 */
package unnamed

import air.com.musclemotion.data.remote.response.collection.CollectionFolderResponse
import kotlinx.coroutines.flow.Flow

/**
 * The collections and downloads folders: the server's copy through CollectionApi ("folders" for
 * the saved collections, "downloads" for the downloads) and the local copy in Room.
 */
interface FolderRepository {
    /**
     * Unlike observeByType, an error in the local stream comes back as a Failure value instead of
     * being thrown to the collector.
     */
    fun getFolders(type: String): Flow<Result<List<Folder>>>
    fun observeByType(type: String): Flow<List<Folder>>
    /** The user's folders of the type ("type_saved" or "type_downloads") on the server. */
    suspend fun fetchFolders(type: String): Result<List<CollectionFolderResponse>>
    suspend fun createFolder(title: String): Result<CollectionFolderResponse>
    suspend fun createSavedFolder(title: String): Result<CollectionFolderResponse>
    suspend fun deleteFolder(folderId: String): Result<Unit>
    suspend fun deleteSavedFolder(folderId: String): Result<Unit>
    suspend fun renameFolder(folderId: String, title: String): Result<Unit>
    suspend fun renameSavedFolder(folderId: String, title: String): Result<Unit>
    suspend fun deleteFile(fileId: String, folderId: String): Result<Unit>
    suspend fun deleteSavedFile(fileId: String, folderId: String): Result<Unit>
    suspend fun addItemToFolder(folderId: String, assetId: String, itemId: String, chapter: String, section: String): Result<CollectionFolderResponse>
    suspend fun addItemToSavedFolder(folderId: String, assetId: String, itemId: String, chapter: String, section: String): Result<CollectionFolderResponse>
    /**
     * Local writes and lookups take the type string, which tags what is stored and filters what is
     * found.
     */
    suspend fun saveFolderLocally(folder: CollectionFolderResponse, type: String): Result<Unit>
    suspend fun saveFoldersLocally(folders: List<CollectionFolderResponse>, type: String): Result<Unit>
    suspend fun deleteFolderLocally(folderId: String): Result<Unit>
    suspend fun deleteFileLocally(fileId: String, folderId: String, type: String): Result<Unit>
    suspend fun renameFolderLocally(folderId: String, title: String): Result<Unit>
    suspend fun isItemSavedLocally(assetId: String, itemId: String, type: String): Result<Boolean>
}
