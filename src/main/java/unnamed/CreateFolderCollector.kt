/*
 * Collects the create-folder fragment's view-model flows into a CreateFolderEventHandler, with the
 * case index choosing which flow is collected.
 */
package unnamed

import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderFragment
import kotlinx.coroutines.CoroutineScope

class CreateFolderCollector(private val fragment: CreateFolderFragment, private val caseIndex: Int) :
    suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {

            // Cases 0 and 1 each pass their own index on to the handler they create.
            when (this.caseIndex) {
                0 -> {
                    fragment.viewModel.stateFlow.collect(
                        CreateFolderEventHandler(fragment, 0))
                }
                1 -> {
                    fragment.viewModel.eventFlow.collect(
                        CreateFolderEventHandler(fragment, 1))
                }
                else -> {
                    // Any other index never collects the state flow; it gives a new case-1
                    // collector to repeatOnLifecycle with STARTED.
                    CoroutineUtils.repeatOnLifecycle(fragment, LifecycleState.STARTED,
                        CreateFolderCollector(fragment, 1))
                }
            }
        }
}
