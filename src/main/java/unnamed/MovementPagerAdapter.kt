package unnamed

import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPlayerConfig
import air.com.musclemotion.ui.theory.video.model.VideoPlayerUiMode
import air.com.musclemotion.ui.theory.video.model.VideoPlayerUiState
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A movement's videos as the pages of its pager, one player page per video, shown inside a movement
 * list (a muscle's actions, a sub-joint's movements). [autoPlay] says whether the list starts the
 * next page when one ends; full screen opens the pages in the full-height player mode.
 */
class MovementPagerAdapter(
    private val fragment: Fragment,
    val items: List<VideoData>,
    val autoPlay: Boolean,
    private val isFullscreen: Boolean,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = newVideoPlayerFragment(
        items[position],
        VideoPlayerConfig(isFullScreenButtonEnabled = true),
        VideoPlayerUiState(uiMode = if (isFullscreen) VideoPlayerUiMode.PORTRAIT_FULL_SCREEN else VideoPlayerUiMode.DEFAULT),
    )

    /** The page at [position] once the pager has created it ("f" + item id tag), else null. */
    fun getFragmentAt(position: Int): Fragment? =
        fragment.childFragmentManager.findFragmentByTag("f" + getItemId(position))

    /** Pauses the player of every page the pager has created. */
    fun pausePlayback() {
        for (position in 0 until itemCount) (getFragmentAt(position) as? VideoPlayerFragment)?.pause()
    }

    /** Binds every page again, e.g. after a download changed what a page shows. */
    fun refreshPages() = notifyItemRangeChanged(0, itemCount)
}
