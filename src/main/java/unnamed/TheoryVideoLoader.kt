/*
 * Suspending jobs for the sub-category fragment. Two of them collect the view model's UI state and
 * event flows through a TheoryStateCollector, in mode 0 and mode 1. The third opens the video
 * player for the selected item. The collectors run until their collecting scope ends, while
 * loadItem reads the selection once and then clears the fragment's loadState.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.theory.video.model.VideoData
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.first

class TheoryVideoLoader(val owner: SubCategoryFragment) {
    
    suspend fun loadState() {
        owner.viewModel.uiState.collect(
            TheoryStateCollector(owner, 0)
        )
    }
    
    
    suspend fun loadOffer() {
        owner.viewModel.events.collect(
            TheoryStateCollector(owner, 1)
        )
    }
    
    
    suspend fun loadItem() {
        // Only the current or first emitted selection is read; a null item skips navigation and is
        // logged as an error.
        val item = owner.viewModel.selectedItem.first()
        if (item != null) {
            val videos = arrayListOf(
                item.run {
                    VideoData(
                        videoUrl,
                        itemId,
                        subcategoryId,
                        isTheoryExercise,
                        audioUrl = audioUrl,
                        subtitlesUrl = subtitlesUrl,
                        category = "theory",
                        title = name,
                        categoryId = section,
                        description = description
                    )
                }
            )
            val videoTitle = item.name
    
            owner.viewModel.videoPlacement = 1
            owner.findNavController().navigate(
                R.id.videoFragment,
                buildVideoArguments(
                    videos,
                    "theory",
                    videoTitle
                ),
                null
            )
        } else {
            owner.logger.error(owner.logTag, "SubCategoryItem not loaded")
        }
        // Cleared on both branches, including when no item was found.
        owner.loadState = null
    }
}
