/*
 * Implements FolderRepository over CollectionApi and CollectionFolderDao. Each remote method wraps
 * one API call in remoteCall, and each local method wraps a DAO call in localCall, so both give a
 * Result instead of throwing. Reads come from Room as flows of CollectionFolderResult rows
 * converted to Folder. Writes convert server responses to entities tagged with the folder type.
 * Nothing here writes a server result to Room; that takes a separate call to saveFoldersLocally.
 */
package unnamed

import air.com.musclemotion.data.local.entity.collection.CollectionFolderEntity
import air.com.musclemotion.data.local.entity.collection.CollectionFolderFileEntity
import air.com.musclemotion.data.local.entity.collection.CollectionFolderResult
import air.com.musclemotion.data.remote.response.collection.CollectionFolderResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Remote failures end as Result.Failure of an ApiError (see toApiError), local ones as
 * Result.Failure of an ExceptionWrapper.
 */
class FolderRepositoryImpl(
    private val api: CollectionApi,
    private val dao: CollectionFolderDao
) : FolderRepository {

    /**
     * catch only sees errors from the DAO flow and the mapping above it. After it emits the
     * Failure the flow completes, so the collector gets no further updates unless it collects
     * again.
     */
    override fun getFolders(type: String): Flow<Result<List<Folder>>> =
        observeByType(type).map<List<Folder>, Result<List<Folder>>> { Result.Success(it) }
            .catch { emit(Result.Failure(it)) }

    override fun observeByType(type: String): Flow<List<Folder>> =
        dao.observeFolders(type).map { results -> results.map { it.toFolder() } }

    /**
     * Only the exact string "type_saved" selects the collections endpoint; "type_downloads" or any
     * other value fetches downloads.
     */
    override suspend fun fetchFolders(type: String) =
        remoteCall { (if (type == "type_saved") api.fetchFolders() else api.fetchDownloads()).folders }

    override suspend fun createFolder(title: String) = remoteCall { api.createDownloadFolder(title).folder }
    override suspend fun createSavedFolder(title: String) = remoteCall { api.createFolder(title).folder }
    override suspend fun deleteFolder(folderId: String) = remoteCall { api.deleteDownloadFolder(folderId) }
    override suspend fun deleteSavedFolder(folderId: String) = remoteCall { api.deleteFolder(folderId) }
    override suspend fun renameFolder(folderId: String, title: String) = remoteCall { api.renameDownloadFolder(folderId, title) }
    override suspend fun renameSavedFolder(folderId: String, title: String) = remoteCall { api.renameFolder(folderId, title) }
    override suspend fun deleteFile(fileId: String, folderId: String) = remoteCall { api.removeFileFromDownloads(folderId, fileId) }
    override suspend fun deleteSavedFile(fileId: String, folderId: String) = remoteCall { api.removeFileFromFolder(folderId, fileId) }

    override suspend fun addItemToFolder(folderId: String, assetId: String, itemId: String, chapter: String, section: String) =
        remoteCall { api.addVideoToDownloadFolder(folderId, assetId, itemId, chapter, section).folder }

    override suspend fun addItemToSavedFolder(folderId: String, assetId: String, itemId: String, chapter: String, section: String) =
        remoteCall { api.addVideoToFolder(folderId, assetId, itemId, chapter, section).folder }

    override suspend fun saveFolderLocally(folder: CollectionFolderResponse, type: String) = saveFoldersLocally(listOf(folder), type)

    override suspend fun saveFoldersLocally(folders: List<CollectionFolderResponse>, type: String) = localCall {
        // Files are flattened across all folders, each tagged with its own folder's id and the
        // type. A folder whose files are null adds no files but is still saved. Folders and files
        // go to the DAO in one call.
        dao.saveFolders(folders.map { it.toEntity(type) }, folders.flatMap { folder -> folder.files.orEmpty().map { it.toEntity(folder.id, type) } })
    }

    /**
     * The trailing Unit makes the block's result Unit whatever the DAO returns, matching
     * Result<Unit>.
     */
    override suspend fun deleteFolderLocally(folderId: String) = localCall { dao.deleteFolder(folderId); Unit }
    override suspend fun deleteFileLocally(fileId: String, folderId: String, type: String) = localCall { dao.deleteFile(fileId, folderId, type); Unit }
    override suspend fun renameFolderLocally(folderId: String, title: String) = localCall { dao.renameFolder(folderId, title); Unit }
    override suspend fun isItemSavedLocally(assetId: String, itemId: String, type: String) = localCall { dao.isItemSaved(assetId, itemId, type) }

    /**
     * Missing optional server fields become 0, false or an empty string, so none of them is null
     * in the entity; title is passed as is.
     */
    private fun CollectionFolderResponse.toEntity(type: String) = CollectionFolderEntity(
        id, createdAt ?: 0L, updatedAt ?: 0L, verticalId.orEmpty(), userId.orEmpty(), title, chapter.orEmpty(),
        default ?: false, section.orEmpty(), revisionIndex ?: 0L, type
    )

    private fun air.com.musclemotion.data.remote.response.collection.CollectionFolderFileResponse.toEntity(folderId: String, type: String) =
        CollectionFolderFileEntity(
            folderId, id, chapter, section, assetId, itemId, name, thumbUrl, wideThumbUrl, comingsoon, assetUrl.orEmpty(),
            audioUrl, subtitlesUrl, index, true, type, isPaid, generalTheoryId, generalExerciseId, categoryName.orEmpty(),
            subcategoryName.orEmpty(), primaryFilterIds.orEmpty()
        )

    /**
     * Folder.key takes the title. Files keep the DAO's order, and each one is copied field by
     * field into a DownloadItem.
     */
    private fun CollectionFolderResult.toFolder() = Folder(
        folder.id, folder.createdAt, folder.title, folder.type, folder.isDefault,
        folderFiles.map {
            DownloadItem(
                it.id, it.parentId, it.chapter, it.section, it.assetId, it.itemId, it.name, it.thumbUrl, it.wideThumbUrl,
                it.comingsoon, it.assetUrl, it.audioUrl, it.subtitlesUrl, it.index, it.type, it.isPaid, it.generalTheoryId,
                it.generalExerciseId, it.categoryName, it.subcategoryName, it.primaryFilterIds
            )
        }
    )
}
