/*
 * Drives the introduction-video card of a posture subcategories fragment. It waits for the first
 * non-empty subcategory list and shows the card. The card is expanded only on the first view
 * recorded in the repository. It also wires analytics for later expand changes. The two observe
 * methods each collect a view model flow into PostureSubCategoriesObserver.
 */
package unnamed

import air.com.musclemotion.ui.posture.posture_sub_categories.PostureSubCategoriesFragment
import android.view.View
import kotlinx.coroutines.flow.first

class IntroductionVideoLoader(private val fragment: PostureSubCategoriesFragment) {

    suspend fun loadIntroductionVideos() {
        with(fragment) {

            // Suspends until a non-empty list is emitted; first throws NoSuchElementException if
            // the flow completes without one.
            val introVideoCollection = viewModel.subCategoriesLiveData.first { it.isNotEmpty() }

            // display introduction video layout
            binding?.introVideoCard?.visibility = View.VISIBLE

            fragment.viewModel.apply {
                val canOpenIntroVideo = !repository.isScreenViewed(introductionVideoKey)
                application.log(tag, "canOpenIntroductionVideo() -> key: $introductionVideoKey - $canOpenIntroVideo")
                // Marking the key viewed right after expanding makes the automatic expansion
                // happen only once.
                if (canOpenIntroVideo) {
                    binding?.introVideoCard?.setLayoutExpanded(true, collapsingCurrentVideo = false)
                    application.log(tag, "setScreenViewed() -> $introductionVideoKey")
                    repository.setScreenViewed(introductionVideoKey)
                }
            }

            binding?.introVideoCard?.parentFragment = fragment
            binding?.introVideoCard?.introVideosData = introVideoCollection
            binding?.introVideoCard?.changeExpandStateCallback = { isExpanded ->
                viewModel.saveIntroToAnalytics(isExpanded, introVideoCollection)
            }
        }
    }

    suspend fun observeIntroVideoChannel() {
        with(fragment) {
            viewModel.eventsFlow.flow.collect(PostureSubCategoriesObserver(this, 0))
        }
    }

    suspend fun observeIntroVideoLiveData() {
        with(fragment) {
            viewModel.introVideoLiveData.flow.collect(PostureSubCategoriesObserver(this, 1))
        }
    }
}
