/*
 * Binds a theory categories fragment to its view model. It loads the intro videos into the intro
 * view and sets the view's expanded state from a per-screen viewed flag. It also collects the
 * category and state flows into the list, toolbar and adapter. Each method suspends, and the two
 * collectors do not return while their flows stay active, so callers must launch them separately.
 */
package unnamed

import air.com.musclemotion.ui.theory_section.TheorySectionCategoriesFragment
import android.view.View
import kotlinx.coroutines.flow.first

class TheorySectionInitializer  {

    suspend fun loadIntroductionVideo(fragment: TheorySectionCategoriesFragment) {
        val viewModel = fragment.viewModel
        // Suspends until a non-empty URL list is emitted, and empty emissions are skipped.
        val videoUrls = viewModel.introductionVideos.first { it.isNotEmpty() }
        fragment.binding?.hasNfcFeature?.setVisibility(View.VISIBLE)

        val isClosed = viewModel.preferences.isScreenViewed(viewModel.screenKey())

        with(viewModel.logger) {
            logDebug(
                viewModel.tag,
                "canOpenIntroductionVideo() -> key: ${viewModel.screenKey()} - ${!isClosed}"
            )
            // The view expands only while the viewed flag is unset, and the flag is set right
            // away, so the next visit starts collapsed.
            if (!isClosed) {
                fragment.binding?.hasNfcFeature?.setLayoutExpanded(true, false)
                logDebug(viewModel.tag, "setScreenViewed() -> ${viewModel.screenKey()}")
                viewModel.preferences.setScreenViewed(viewModel.screenKey())
            }
        }

        fragment.binding?.hasNfcFeature?.parentFragment = fragment

        fragment.binding?.hasNfcFeature?.setIntroVideosData(videoUrls)

        fragment.binding?.hasNfcFeature?.setChangeExpandStateCallback { isExpanded ->
            viewModel.logger.logEvent(
                viewModel.tag,
                "SCREEN_VIEWED_COLLAPSED_PREFIX -> ${viewModel.screenKey()}",
                mapOf("video_link" to videoUrls)
            )

            // Expanding sets the viewed flag and collapsing clears it, so a view left collapsed
            // opens expanded on the next visit.
            if (isExpanded) {
                viewModel.preferences.setScreenViewed(viewModel.screenKey())
            } else {
                viewModel.preferences.removeScreenViewed(viewModel.screenKey())
            }
        }
    }

    suspend fun collectTheoryCategories(fragment: TheorySectionCategoriesFragment) {
        fragment.viewModel.categories.collect {
            // Null or empty emissions leave the current adapter in place.
            if (!it.isNullOrEmpty()) {
                fragment
                    .recyclerView
                    .adapter = TheoryCategoryAdapter(it)
            }
        }
    }

    suspend fun collectTheoryState(fragment: TheorySectionCategoriesFragment) {
        fragment.viewModel.theoryState.collect {
            fragment.toolbar.title = it.title
            fragment.adapter.randomLearningTips = it.learningTips
        }
    }
}
