@file:JvmName("VideoPlayerFragments")

package unnamed

import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPlayerConfig
import air.com.musclemotion.ui.theory.video.model.VideoPlayerUiState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

/** A player page for [videoData], set up by [config] and [uiState]; its view model reads these arguments. */
fun newVideoPlayerFragment(
    videoData: VideoData,
    config: VideoPlayerConfig,
    uiState: VideoPlayerUiState = VideoPlayerUiState(),
    isOpenedFromVideoPreview: Boolean = false,
): VideoPlayerFragment = VideoPlayerFragment().apply {
    arguments = bundleOf(
        "videoData" to videoData,
        "videoPlayerConfig" to config,
        "videoPlayerUiState" to uiState,
        "isOpenedFromVideoPreview" to isOpenedFromVideoPreview,
    )
}

/** The page fragment a FragmentStateAdapter shows at the pager's current item ("f" + id tag). */
fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? =
    fragmentManager.findFragmentByTag("f" + (adapter?.getItemId(currentItem) ?: currentItem.toLong()))
