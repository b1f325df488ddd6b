/*
 * Collects flow values in two modes chosen by kind: mode 0 rebuilds the saved-files list from a
 * folders-and-files pair, and any other mode restarts the view model's flow collection on success
 * or logs the error on failure.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SavedFilesLoader(
    val viewModel: FilesViewModel,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The casts are preconditions: a value whose type does not match the kind throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) = when (kind) {
        0 -> loadSavedFiles(value as ClassIndexPair)
        else -> {
            val result = value as TypePair
            when (result) {
                is Success -> {
                    launchInScope(viewModel) {
                        viewModel.startFlowCollection()
                    }
                }

                is Failure -> {
                    AnalyticsLogger.logFailure(
                        "Get All Saved Collection Files Locally | Failed | Cause: ",
                        result.error,
                        viewModel.logTag,
                        viewModel.errorState
                    )
                }
            }
            Unit
        }
    }

    suspend fun loadSavedFiles(collectionData: ClassIndexPair) {

        val collections = collectionData.folders
        val collectionContents = collectionData.files
        // With no folders the state is left unchanged, even when files exist.
        if (collections.isEmpty()) return

        val savedFiles = if (collectionContents.isEmpty()) emptyList() else {
            // A file found in no folder gets an empty subcategory name, and a failed or null saved
            // lookup marks it unsaved.
            collectionContents.map { file ->

                val folderName = collections.find { folderItem ->
                    folderItem.files.any { it.fileId == file.fileId }
                }?.name ?: ""

                val isFileSaved = viewModel.repository().isItemSavedLocally(file.collectionId, file.fileId, "type_saved")
                file.copy(
                    isSaved = ResultUtils.dataOrNull(isFileSaved) == true,
                    subcategoryName = folderName
                )
            }
        }
        val savedFilesState = viewModel.savedCollectionFiles
        savedFilesState.value = savedFiles
    }
}
