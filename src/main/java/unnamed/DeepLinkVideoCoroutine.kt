/*
 * Implements a suspend function type, so an instance can run directly as coroutine work. The fetch
 * result is reduced with getOrNull, so a failed load and a missing item take the same logging
 * branch. On success one VideoData is built from the item and packed into arguments with the
 * chapter and title. Those arguments are then passed to the global video action of the given
 * NavController.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.theory.video.model.VideoData
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by NavigationDispatcher for a video deep link: loads the linked theory item of the
 * route's section and opens the video screen with it. A failed load only writes a failure log and
 * no navigation happens.
 */
class DeepLinkVideoCoroutine(
    private val activity: BaseMainActivity,
    private val subCategoryId: String,
    private val senderDeeplinkId: String?,
    private val route: DeepLinkRoute,
    private val navController: NavController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        // A null sender id is sent as an empty string.
        val item = viewModel.pushRegistry
            .fetchTheorySubItem(subCategoryId, senderDeeplinkId.orEmpty(), route.key)
            .getOrNull()
        if (item != null) {
            // The list always holds exactly this one video. Both videoId and itemId take the
            // item's id, and a null video URL becomes empty.
            val items = arrayListOf(
                VideoData(
                    videoUrl = item.videoUrl.orEmpty(),
                    videoId = item.id,
                    itemId = item.id,
                    parentId = item.subcategoryId,
                    audioUrl = item.audioUrl,
                    subtitlesUrl = item.subtitlesUrl,
                    videoChapter = "theory",
                    videoTitle = item.name,
                    section = item.section,
                    generalTheoryId = item.generalTheoryId,
                    isPaid = item.isPaid,
                    subcategoryName = item.subcategoryName,
                    thumbnailUrl = item.thumbnailUrl,
                    categoryName = item.categoryName,
                )
            )
            // The same chapter label used in VideoData is passed again here, with the item name as
            // the title.
            val args = buildVideoArguments(items, "theory", item.name)
            activity.getLogger().logMessage(
                "MainActivity",
                "Process Deep Link Navigation | navigate to video | args: $args | Success",
                null,
            )
            // Navigation happens only after the success log, and with no NavOptions.
            navController.navigate(R.id.action_global_to_videoFragment, args, null)
        } else {
            activity.getLogger().logMessage(
                "MainActivity",
                "Process Deep Link Navigation | navigate to video | Failed | Cause: SubCategoryItem " +
                        "with id $subCategoryId not loaded",
                null,
            )
        }
    }
}
