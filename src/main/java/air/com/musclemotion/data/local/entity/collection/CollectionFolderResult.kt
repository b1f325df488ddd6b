/*
 * Pairs one collection folder with the list of its file entries.
 */
package air.com.musclemotion.data.local.entity.collection

data class CollectionFolderResult(
    val folder: CollectionFolderEntity,
    val folderFiles: List<CollectionFolderFileEntity>,
)
