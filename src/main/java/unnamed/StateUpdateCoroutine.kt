package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by several view models; [mode] selects which state update runs. Mode 9,
 * the save-to-folder pick, is the one a caller in this tree starts.
 */
class StateUpdateCoroutine private constructor(
    private val mode: Int,
    private val owner: Any?,
    private val target: Any?,
    private val argument: Any?,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The view model goes into target and the key into argument, with no owner, matching the modes
     * that read the model from target.
     */
    constructor(viewModel: Any, key: String, flag: Boolean, mode: Int) :
        this(mode, null, viewModel, key, flag)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            9 -> {
                val model = target as SaveToFolderViewModel
                val key = argument as String
                // Selection is exclusive: the matching folder gets flag and every other folder is
                // deselected (the view model marks the folder whose id is its folderId).
                model.selectFolder(if (flag) key else "", true)
            }
            10 -> (target as SavedCollectionsViewModel).emitSelectedFolder()
        }
    }
}
