/*
 * Extension functions on DownloadsFoldersViewModel that work on the first folder list that
 * foldersFlow yields, or start a folder deletion. One picks an item by name and emits it to
 * selectedItemFlow. One shows loading, then deletes a downloads folder through
 * deleteFolderUseCase. Two rebuild the list with matching items set to loading and emit it back
 * into foldersFlow.
 */
package unnamed

import kotlinx.coroutines.flow.first

suspend fun DownloadsFoldersViewModel.removeFolderItemByName(folderId: String) {
    val folders = foldersFlow.first()
    val flatten = arrayListOf<DownloadItem>()
    folders.forEach { folder -> flatten.addAll(folder.items) }
    // Nothing is removed here. Items from all folders are searched, and the first whose name
    // equals folderId is emitted; if none matches, nothing is emitted.
    flatten.firstOrNull { it.name == folderId }?.let { selectedItemFlow.emit(it) }
}

suspend fun DownloadsFoldersViewModel.deleteDownloadsFolder(folderId: String) {
    eventsFlow.emit(ShowLoading)
    val result = deleteFolderUseCase.manageFolder(folderId, "type_downloads")
    // Only a Failure is acted on; any other result emits nothing more after ShowLoading.
    if (result is Failure) handleError(result.error)
}

/**
 * Set 'loading' to true for all items with the given content id
 */
suspend fun DownloadsFoldersViewModel.markMatchingItemsByContentId(id: String) {
    val folders = foldersFlow.first()
    // Folders and items are copied, not changed in place, so a new list is emitted.
    folders.map { folder ->
        folder.copy(
            items = folder.items.map { item ->
                if (item.contentId == id) item.copy(itemLoading = true)
                else item
            }
        )
    }.let { updated -> foldersFlow.emit(updated) }
}

/**
 * Set 'loading' to true for all items with the given download id
 */
suspend fun DownloadsFoldersViewModel.markMatchingItemsByDownloadId(id: String) {
    val folders = foldersFlow.first()
    folders.map { folder ->
        folder.copy(
            items = folder.items.map { item ->
                if (item.downloadId == id) item.copy(itemLoading = true)
                else item
            }
        )
    }.let { updated -> foldersFlow.emit(updated) }
}
