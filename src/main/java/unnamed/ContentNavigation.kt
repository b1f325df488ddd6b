@file:JvmName("ContentNavigation")

package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData
import air.com.musclemotion.ui.theory.video.model.VideoData
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** The video of a list row, as the video screen plays it. */
fun ContentItemDetail.toVideoData(section: String): VideoData = VideoData(
    videoUrl = videoUrl,
    videoId = id,
    itemId = id,
    audioUrl = audioUrl,
    subtitlesUrl = subtitlesUrl,
    videoChapter = "theory",
    videoTitle = name,
    section = section,
    generalTheoryId = generalTheoryId,
    isPaid = isLocked,
    subcategoryName = subcategoryName,
    thumbnailUrl = thumbnailUrl,
    categoryName = categoryName,
    previewUrl = previewUrl,
)

/**
 * Opens a video of a list: a locked one leads to pricing, any other opens the video screen with
 * the list's free videos from it on, so autoplay can go on to the next.
 */
fun openContentItem(fragment: Fragment, item: ContentItemDetail, section: String, list: List<*>) {
    val navController = NavHostFragment.findNavController(fragment)
    if (item.isLocked) {
        navController.navigate(
            R.id.pricingFragment,
            bundleOf("triggerData" to PricingScreenTriggerData(PricingEntryPointTrigger.THEORY_VIDEO))
        )
        return
    }
    val videos = list.filterIsInstance<ContentItemDetail>().filter { !it.isLocked }
    val start = videos.indexOfFirst { it.id == item.id }.coerceAtLeast(0)
    val playlist = videos.drop(start).ifEmpty { listOf(item) }.map { it.toVideoData(section) }
    navController.navigate(R.id.action_global_to_videoFragment, buildVideoArguments(playlist, section, item.name))
}

/** The video screen's arguments (VideoViewModel reads them). */
fun buildVideoArguments(videos: List<VideoData>, chapter: String, title: String?) = bundleOf(
    "videoData" to videos.toTypedArray(),
    "chapter" to chapter,
    "title" to title,
)
