/*
 * Suspending callable acting on the view model by kind: 0 emits EmptySavedFolders and then
 * reloads; any other value clears query and updates downloads for "type_saved".
 */
package unnamed

class TypeSaveCoroutine(
    private val owner: SavedCollectionsViewModel,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                with(owner) {
                    uiState.emit(EmptySavedFolders)
                    reload()
                }
            }

            else -> with(owner) {
                query = ""
                repository.updateDownloads("type_saved")
            }
        }
    }
}
