@file:JvmName("TheorySearchVideo")

package unnamed

import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory_section.search.TheorySectionCategoriesSearchFragment
import androidx.navigation.fragment.findNavController

/** The theory sub item as the video screen plays it. */
fun TheorySubItemEntity.toVideoData(): VideoData = VideoData(
    videoUrl = videoUrl, videoId = id, itemId = id, parentId = subcategoryId,
    audioUrl = audioUrl, subtitlesUrl = subtitlesUrl, videoChapter = "theory",
    videoTitle = name, section = section, generalTheoryId = generalTheoryId,
    isPaid = isPaid, subcategoryName = subcategoryName, thumbnailUrl = thumbnailUrl,
    categoryName = categoryName,
)

/**
 * Opens the video of the theory sub item [itemId] a theory section search found, fetched from the
 * server into the store first; nothing happens when the item is not stored.
 */
suspend fun openTheorySearchVideo(fragment: TheorySectionCategoriesSearchFragment, itemId: String) {
    fragment.viewModel.updateTheorySubItem(itemId)
    val item = fragment.viewModel.getTheorySubItemLocally(itemId) ?: return
    navigateIfCurrentDefaults(
        fragment.findNavController(), R.id.TheorySectionCategoriesSearchFragment,
        R.id.action_global_to_videoFragment, buildVideoArguments(listOf(item.toVideoData()), "theory", item.name)
    )
}
