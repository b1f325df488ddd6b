/*
 * Feeds a ViewPager2 one VideoSlideFragment page for each entry of videos, all sharing the same
 * player config and preview flags. FragmentStateAdapter creates and restores the pages as the user
 * swipes.
 */
package unnamed

import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPlayerConfig
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The video screen's pages: one [VideoSlideFragment] per video. */
class VideoPagerAdapter(
    val fragment: Fragment,
    val videos: List<VideoData>,
    private val isPreview: Boolean,
    private val playbackConfig: VideoPlayerConfig,
    private val openedFromPreview: Boolean,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = videos.size

    /**
     * Positions index videos directly, so the pages follow the list order.
     */
    override fun createFragment(position: Int): Fragment =
        VideoSlideFragment.newInstance(videos[position], playbackConfig, isPreview, openedFromPreview)
}
