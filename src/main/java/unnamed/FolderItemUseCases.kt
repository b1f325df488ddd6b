/*
 * Creates, renames and deletes folders, adds items to them and deletes or looks up items, keeping
 * a remote store and a local copy in step through one FolderRepository. Most operations choose
 * between a saved-folder call and an ordinary call by comparing type with "type_saved", log a
 * start, success or failure line, and return a Result. The three item-deletion entry points
 * resolve an item id and a folder id and then share deleteFileCore, which does the actual two-step
 * delete. The class holds no mutable state; it keeps only its three constructor values.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.flow.first

/**
 * Each write below runs the remote call first and the local call only after it succeeds. Remote
 * failures are wrapped in AuthError and local ones in GetOrUpdateLocalDataError. mode is
 * fixed at construction and only affects manageFolder.
 */
class FolderItemUseCases(
    private val repository: FolderRepository,
    private val logger: LogManager,
    private val mode: Int
) :
       AddFolderUseCase, AddItemToFolderUseCase, DeleteFileUseCase, DeleteFolderUseCase,
    IsExerciseDownloadedUseCase, IsItemCollectionSavedUseCase, RenameFolderUseCase {

    /**
     * Resolves which stored item and folder to delete by searching the local folder list, rather
     * than trusting the caller's ids. If no item matches, it returns Success(false) without any
     * remote or local delete.
     */
    override suspend fun deleteFileFromFolders(
        itemId: String,
        assetId: String,
        type: String
    ): Result<Any?> {

        // Keeps the unstripped id for the log lines, because i below may lose its extension.
        val tagId = itemId
        // Item id without its extension
        val i = if(itemId.contains("."))itemId.substring(0,itemId.indexOf(".")) else itemId
        // first() takes only the first emission of the folder flow, so this reads one snapshot and
        // does not keep watching for later changes.
        val folders = when (val result = repository.getFolders(type).first()) {
            is Result.Success -> {
                logger.logMessage(
                    "DeleteFileUseCaseImpl",
                    "Get Folders Locally | Args type: $type, itemId: $tagId | Success",
                    null
                )
                result.value
            }

            is Result.Failure -> {
                logger.logMessage(
                    "DeleteFileUseCaseImpl",
                    "Get Folders Locally | Args type: $type, itemId: $tagId | Failed | Cause: ${result.error}",
                    null
                )
                // A failed local read ends the method before any delete is tried.
                return Result.Failure(GetOrUpdateLocalDataError(result.error as ErrorDetail))
            }
        }


        // An item matches when its assetId equals the argument and either its itemId or its id
        // equals the stripped id. For example, "abc.mp4" is stripped to "abc", so an item with
        // assetId equal to the argument and id "abc" matches. Only the first match in folder order
        // is used.
        val sd = folders.flatMap { it.items }.find {
            (it.assetId == assetId && it.itemId == i) ||
                    (it.assetId == assetId && it.id == i)
        }
        // Takes the first folder whose item list contains the matched item; when sd is null, md
        // only matters in that deleteFileCore bails out on the null item id anyway.
        val md = folders.find { it.items.contains(sd) }


        // Passes the item's id field, not its itemId, together with the folder's id as the
        // titleId.
        return deleteFileCore(
            sd?.id,
            md?.id,
            type
        )
    }

    /**
     * Skips any lookup: the stripped item id and the caller's titleId go straight to
     * deleteFileCore.
     */
    override suspend fun deleteFile(
        itemId: String,
        titleId: String,
        type: String
    ): Result<Any?> {

        // Item id without its extension
        val i = if(itemId.contains("."))itemId.substring(0,itemId.indexOf(".")) else itemId

        // The widened Result<Any?> return type lets deleteFileCore's Result<Boolean> be returned
        // as it is.
        return deleteFileCore(i, titleId, type)

    }


    /**
     * Shared delete path for deleteFileFromFolders, deleteFile and getDownloadsFolders. It returns
     * Success(true) only when both the remote and the local delete succeed. Success(false) means
     * nothing was attempted.
     */
    suspend fun deleteFileCore(
        itemId: String?,
        titleId: String?,
        type: String
    ): Result<Boolean> {
        // A null id comes from a failed lookup in the callers; it returns early with no repository
        // call and no log line.
        if (titleId == null || itemId == null) {
            return Result.Success(false)
        }


        logger.logMessage(
            "DeleteFileUseCaseImpl",
            "Delete File | Args: type: $type, itemId: $itemId, folderId: $titleId | Start",
            null
        )

        // Every type other than "type_saved", including "type_downloads", uses the ordinary
        // deleteFile call.
        val firstRes = if (type != "type_saved") repository.deleteFile(
            itemId,
            titleId
        ) else repository.deleteSavedFile(itemId, titleId)
        when (firstRes) {
            is Result.Success -> {
                logger.logMessage(
                    "DeleteFileUseCaseImpl",
                    "Delete File | Args: type: $type, itemId: $itemId, folderId: $titleId | Success",
                    null
                )
            }

            is Result.Failure -> {
                logger.logMessage(
                    "DeleteFileUseCaseImpl",
                    "Delete File | Args: type: $type, itemId: $itemId, folderId: $titleId | Failed | Cause: ${firstRes.error}",
                    null
                )
                return Result.Failure(AuthError(firstRes.error as ApiError))
            }
        }

        // The local delete receives type, so one local call serves both saved and ordinary items.
        val secondRes = repository.deleteFileLocally(itemId, titleId, type)
        when (secondRes) {
            is Result.Success -> {
                logger.logMessage(
                    "DeleteFileUseCaseImpl",
                    "Delete File Locally | Args: type: $type, itemId: $itemId, folderId: $titleId | Success",
                    null
                )
                return Result.Success(true)
            }

            is Result.Failure -> {
                logger.logMessage(
                    "DeleteFileUseCaseImpl",
                    "Delete File Locally | Args: type: $type, itemId: $itemId, folderId: $titleId | Failed | Cause: ${secondRes.error}",
                    null
                )
                return Result.Failure(GetOrUpdateLocalDataError(secondRes.error as ErrorDetail))
            }
        }
    }
    // Mode 0 creates a folder, any other mode deletes one
    override suspend fun manageFolder(title: String, type: String): Result<Any?> {
       if(mode==0){

           logger.logMessage(
               "AddFolderUseCaseImpl",
               "Create Folder | Args type: $type title: $title | Start",
               null
           )

           // The remote create returns the folder object, which is reused for the local save and
           // for the returned id.
           val folderRes = if(type!="type_saved")repository.createFolder(title) else repository.createSavedFolder(title)

           val folder = when(folderRes){
               is Result.Success ->{
                   folderRes.value
               }
               is Result.Failure ->{
                   logger.logMessage(
                       "AddFolderUseCaseImpl",
                       "Create Folder | Args type: $type title: $title | Failed | Cause: ${folderRes.error}",
                       null
                   )
                   return Result.Failure(AuthError(folderRes.error as ApiError))
               }
           }

           val folderLocalRes = repository.saveFolderLocally(folder,type)
           when(folderLocalRes){
               is Result.Success ->{
                   logger.logMessage(
                       "AddFolderUseCaseImpl",
                       "Save Created Folder Locally | Args type: $type title: $title | Success",
                       null
                   )
                   // Returns the id assigned to the new folder rather than true, so callers of
                   // this branch receive a folder id.
                   return Result.Success(folder.id)
               }
               is Result.Failure ->{
                   logger.logMessage(
                       "AddFolderUseCaseImpl",
                       "Save Created Folder Locally | Args type: $type title: $title | Failed | Cause: ${folderLocalRes.error}",
                       null
                   )
                   return Result.Failure(GetOrUpdateLocalDataError(folderLocalRes.error as ErrorDetail))
               }
           }

       }
        else{
            logger.logMessage(
                "DeleteFolderUseCaseImpl",
                "Delete Folder | Args type: $type, folderId: $title | Start",
                null
            )

            // In this branch title is used as the folder id to delete, as the log line shows.
            val folderRes = if(type!="type_saved")repository.deleteFolder(title) else repository.deleteSavedFolder(title)

            when(folderRes){
                is Result.Success ->{
                    logger.logMessage(
                        "DeleteFolderUseCaseImpl",
                        "Delete Folder | Args type: $type, folderId: $title | Success",
                        null
                    )
                }
                is Result.Failure ->{
                    logger.logMessage(
                        "DeleteFolderUseCaseImpl",
                        "Delete Folder | Args type: $type, folderId: $title | Failed | Cause: ${folderRes.error}",
                        null
                    )
                    return Result.Failure(AuthError(folderRes.error as ApiError))
                }
            }

            // The local delete takes only the id, so it runs the same way for saved and ordinary
            // folders.
            val folderLocalRes = repository.deleteFolderLocally(title)
            when(folderLocalRes){
                is Result.Success ->{
                    logger.logMessage(
                        "DeleteFolderUseCaseImpl",
                        "Delete Folder Locally | Args type: $type, folderId: $title | Success",
                        null
                    )
                    return Result.Success(true)
                }
                is Result.Failure ->{
                    logger.logMessage(
                        "DeleteFolderUseCaseImpl",
                        "Delete Folder Locally | Args type: $type, folderId: $title | Failed | Cause: ${folderLocalRes.error}",
                        null
                    )
                    return Result.Failure(GetOrUpdateLocalDataError(folderLocalRes.error as ErrorDetail))
                }
            }
        }
    }
    /**
     * Only reads the local store. The repository's Result is returned unchanged, so failures are
     * not wrapped in GetOrUpdateLocalDataError here.
     */
    override suspend fun isItemSavedLocally(
        assetId: String,
        itemAssetId: String,
        type: String
    ): Result<Boolean> {



        // Cuts at the first dot: "clip.v2.mp4" becomes "clip" and "clip" stays "clip".
        val noVdItemAssetId=if(itemAssetId.contains(".")) itemAssetId.substring(0,itemAssetId.indexOf(".")) else itemAssetId

        // stringType is used only in the log text. The repository still receives the original
        // type.
        val stringType = if(type=="type_saved") "saved" else "downloaded"

        // The repository gets the stripped id, while the logs show the caller's original
        // itemAssetId.
        when (val res= repository.isItemSavedLocally( assetId,noVdItemAssetId, type)) {
            is Result.Success -> {
                val bool = res.value
                logger.logMessage(
                    "IsItemCollectionSavedUseCaseImpl",
                    "Is Item Saved Locally | Args assetId: $assetId, itemId: $itemAssetId, type: $stringType | Success | Is item saved: $bool",
                    null
                )

                return res
            }

            is Result.Failure -> {
                logger.logMessage(
                    "IsItemCollectionSavedUseCaseImpl",
                    "Is Item Saved Locally | Args assetId: $assetId, itemId: $itemAssetId, type: $stringType | Failed | Cause: ${res.error}",
                    null
                )
                return res
            }
        }
    }

    /**
     * Follows the same remote-then-local order as the other writes and returns Success(true) when
     * both steps succeed.
     */
    override suspend fun renameFolder(
        folderId: String,
        newTitle: String,
        type: String
    ): Result<Any?> {

        logger.logMessage(
            "RenameFolderUseCaseImpl",
            "Rename Folder | Args type: $type, title: $newTitle, folderId: $folderId | Start",
            null
        )

        // Every type except "type_saved" renames through the ordinary folder call.
        val firstRes = if (type != "type_saved") repository.renameFolder(
            folderId,
            newTitle
        ) else repository.renameSavedFolder(folderId, newTitle)
        when (firstRes) {
            is Result.Success -> {
                logger.logMessage(
                    "RenameFolderUseCaseImpl",
                    "Rename Folder | Args type: $type, title: $newTitle, folderId: $folderId | Success",
                    null
                )
            }

            is Result.Failure -> {
                logger.logMessage(
                    "RenameFolderUseCaseImpl",
                    "Rename Folder | Args type: $type, title: $newTitle, folderId: $folderId | Failed | Cause: ${firstRes.error}",
                    null
                )
                return Result.Failure(AuthError(firstRes.error as ApiError))
            }
        }

        // The local rename takes no type, so the same call covers saved and ordinary folders.
        val secondRes = repository.renameFolderLocally(folderId, newTitle)
        when (secondRes) {
            is Result.Success -> {
                logger.logMessage(
                    "RenameFolderUseCaseImpl",
                    "Rename Folder Locally | Args type: $type, title: $newTitle, folderId: $folderId | Success",
                    null
                )
                return Result.Success(true)
            }

            is Result.Failure -> {
                logger.logMessage(
                    "RenameFolderUseCaseImpl",
                    "Rename Folder Locally | Args type: $type, title: $newTitle, folderId: $folderId | Failed | Cause: ${secondRes.error}",
                    null
                )
                return Result.Failure(GetOrUpdateLocalDataError(secondRes.error as ErrorDetail))
            }
        }
    }
    /**
     * The repository calls take articleAuthor and articleImage next to each other, although type
     * sits between them in this signature.
     */
    override suspend fun addItemToFolder(
        folderId: String,
        articleItemId: String,
        videoItemId: String,
        articleAuthor: String,
        type: String,
        articleImage: String
    ): Result<Any?> {
        logger.logMessage(
            "AddItemToFolderUseCaseImpl",
            "Add Item To Folder | Args type: $type, itemId: $articleItemId, videoId: $videoItemId, folderId: $folderId | Start",
            null
        )

        // Sends both the article id and the video id to the remote call in one request.
        val res = if (type != "type_saved") repository.addItemToFolder(
            folderId,
            articleItemId, videoItemId, articleAuthor, articleImage
        ) else repository.addItemToSavedFolder(
            folderId,
            articleItemId, videoItemId, articleAuthor, articleImage
        )
        val firstRes = when (res) {
            is Result.Success -> {
                logger.logMessage(
                    "AddItemToFolderUseCaseImpl",
                    "Add Item To Folder | Args type: $type, itemId: $articleItemId, videoId: $videoItemId, folderId: $folderId | Success",
                    null
                )
                res.value
            }

            is Result.Failure -> {
                logger.logMessage(
                    "AddItemToFolderUseCaseImpl",
                    "Add Item To Folder | Args type: $type, itemId: $articleItemId, videoId: $videoItemId, folderId: $folderId | Failed | Cause: ${res.error}",
                    null
                )
                return Result.Failure(AuthError(res.error as ApiError))
            }
        }

        // The value returned by the remote add is wrapped in a one-element list and stored through
        // saveFoldersLocally with the same type.
        val secondRes = repository.saveFoldersLocally(listOf(firstRes), type)
        when (secondRes) {
            is Result.Success -> {
                logger.logMessage(
                    "AddItemToFolderUseCaseImpl",
                    "Add Item To Folder Locally | Args type: $type, itemId: $articleItemId, videoId: $videoItemId, folderId: $folderId | Success",
                    null
                )


                return Result.Success(true)
            }

            is Result.Failure -> {
                logger.logMessage(
                    "AddItemToFolderUseCaseImpl",
                    "Add Item To Folder Locally | Args type: $type, itemId: $articleItemId, videoId: $videoItemId, folderId: $folderId | Failed | Cause: ${secondRes.error}",
                    null
                )
                return Result.Failure(GetOrUpdateLocalDataError(secondRes.error as ErrorDetail))
            }
        }
    }


    /**
     * Reports whether itemId is saved locally under any of the given asset ids, checking them in
     * list order. itemId is passed as it is, without the extension stripping that
     * isItemSavedLocally applies.
     */
    override suspend fun isExerciseDownloaded(
        itemId: String,
        assetIds: ArrayList<String>
    ): Result<Boolean> {


        // Stops at the first asset with a true answer. For [a, b, c] where b reports true, a and b
        // are queried, c never is, and the result is Success(true).
        assetIds.forEach { assetId ->

            when (val res = repository.isItemSavedLocally(assetId,itemId, "type_downloads")) {
                is Result.Success -> {
                    // A false answer moves on to the next asset without logging.
                    if (res.value) {
                        logger.logMessage(
                            "IsExerciseDownloadedUseCaseImpl",
                            "Check Is Exercise Saved Locally | Args itemId: $itemId | Success | Is downloaded: true",
                            null
                        )
                        return Result.Success(true)
                    }
                }

                is Result.Failure -> {
                    logger.logMessage(
                        "IsExerciseDownloadedUseCaseImpl",
                        "Check Is Exercise Item Saved Locally | Failed | Cause: ${res.error}",
                        null
                    )
                    // Any single failure ends the whole check, even if a later asset would report
                    // true. The error is passed on without wrapping.
                    return Result.Failure(res.error)
                }
            }
        }
        // Reached when every asset reports false, or at once for an empty list. Both cases give
        // Success(false).
        logger.logMessage(
            "IsExerciseDownloadedUseCaseImpl",
            "Check Is Exercise Saved Locally | Args itemId: $itemId | Success | Is downloaded: false",
            null
        )
        return Result.Success(false)

    }

    /**
     * Despite only reading, the method finds the first downloads item whose itemId equals the
     * argument exactly, then deletes it remotely and locally through deleteFileCore.
     */
    override suspend fun getDownloadsFolders(itemId: String): Result<Boolean> {

        // Reads one snapshot of the "type_downloads" folders. A failed read returns early, wrapped
        // as a local-data error.
        val folders = when (val result = repository.getFolders("type_downloads").first()) {
            is Result.Success -> {

                logger.logMessage(
                    "DeleteFileUseCaseImpl",
                    "Get Downloads Folders Locally | Success",
                    null
                )
                result.value
            }

            is Result.Failure -> {
                logger.logMessage(
                    "DeleteFileUseCaseImpl",
                    "Get Downloads Folders Locally | Failed | Cause: ${result.error}",
                    null
                )
                return Result.Failure(GetOrUpdateLocalDataError(result.error as ErrorDetail))
            }
        }


        // Matches on itemId alone, with no assetId check and no extension stripping, unlike
        // deleteFileFromFolders.
        val sd = folders.flatMap { it.items }.find {
            (it.itemId == itemId)
        }
        // Uses the first folder holding the matched item as the folder to delete from.
        val md = folders.find { it.items.contains(sd) }


        // "type_downloads" is not "type_saved", so the remote step uses the ordinary deleteFile
        // call. If nothing matched, the result is Success(false).
        return deleteFileCore(
            sd?.id,
            md?.id,
            "type_downloads"
        )



    }



}
