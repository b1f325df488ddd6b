package unnamed

import air.com.musclemotion.data.local.entity.collection.CollectionFolderEntity
import androidx.room.util.performSuspending

/**
 * Stores a new collection folder built from [folder] and [name] inside a write transaction.
 */
class CreateFolderCoroutine(
    private val repository: Accessor,
    private val folder: RankedItem,
    private val name: String,
) {
    suspend fun invokeSuspend() {
        val localDatasource = repository.localDatasource
        val entity: CollectionFolderEntity = folder.toFolderEntity(name)
        val folderDao = localDatasource.folderDao
        // The entity is built first; the flags mean writable and inside a transaction, so a
        // failure rolls the statement back.
        performSuspending(folderDao.db, false, true, DaoStatementBlock(9, folderDao, entity))
    }
}
