package unnamed

import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPlayerConfig
import air.com.musclemotion.ui.theory.video.model.VideoPlayerContentMode
import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * The details screen's collectors, launched in the view's lifecycle scope; kind picks the flow:
 * 0 the loader, 1 the exercise's sections, 2 the player expanded flag, 3 the requested
 * orientations, 4 the video pager, 5 the active muscle groups, 6 the translation banner,
 * other kinds the video tab.
 */
class ExerciseDetailsCollector(
    val fragment: ExerciseDetailsFragment,
    completion: Continuation<Any?>?,
    val handlerId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.viewModel
        when (handlerId) {
            0 -> model.loadingFlow.collect { loading ->
                fragment.binding?.progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
            }
            1 -> model.selectedMusclesFlow.collect { state -> if (state != null) showSections(state) }
            2 -> model.isPlayerExpanded.collect { expanded ->
                ExerciseDetailsFragment.updatePlayerLayout(fragment, expanded, true)
            }
            3 -> model.orientationEvents.collect { orientation ->
                fragment.activity?.requestedOrientation = orientation
            }
            4 -> model.selectedMusclesFlow.collect { state -> if (state != null) showVideos(state) }
            5 -> model.muscleGroups.collect { groups ->
                fragment.binding?.groupActiveMuscles?.visibility = if (groups.isEmpty()) View.GONE else View.VISIBLE
                (fragment.binding?.rvActiveMuscleGroups?.adapter as? MuscleGroupAdapter)?.submitList(groups)
            }
            // "Translation coming soon" shows, until dismissed, when the app is not in English and
            // the exercise's descriptions came in English.
            6 -> model.selectedMusclesFlow.collect { state ->
                val untranslated = state != null && Locale.getDefault().language != "en" && state.correctVideos.any { it.descriptionIsEnglish }
                fragment.binding?.translationComingSoonLayout?.root?.visibility =
                    if (untranslated && !model.translationBannerDismissed) View.VISIBLE else View.GONE
            }
            else -> model.videoTabFlow.collect { category ->
                fragment.binding?.tabLayout?.let { tabs ->
                    if (tabs.selectedTabPosition != category.ordinal) tabs.selectTab(tabs.getTabAt(category.ordinal), true)
                }
            }
        }
    }

    /** Title, lock, description and the lists under the player; an empty list hides its section. */
    private fun showSections(state: ExerciseDetailsState) {
        val binding = fragment.binding ?: return
        ExerciseDetailsFragment.updateTitle(fragment, state.title)
        if (ExerciseDetailsFragment.isLockedForUser(fragment)) ExerciseDetailsFragment.showLockedState(fragment)
        showVideoDescription(fragment, (state.items.getOrNull(fragment.viewModel.currentPosition) ?: state.correctVideos.firstOrNull())?.description)
        binding.groupGeneralInfo.visibility = if (state.generalInfo.isEmpty()) View.GONE else View.VISIBLE
        (binding.rvGeneralInfo.adapter as? GeneralInfoAdapter)?.submitList(state.generalInfo)
        binding.groupAlternativeExercises.visibility = if (state.preparatoryVideos.isEmpty()) View.GONE else View.VISIBLE
        (binding.rvAlternativeExercises.adapter as? AlternativeExercisesAdapter)?.submitList(state.preparatoryVideos)
        binding.groupExpandYourKnowledge.visibility = if (state.enrichmentVideos.isEmpty()) View.GONE else View.VISIBLE
        (binding.rvExpandYourKnowledge.adapter as? KnowledgeAdapter)?.submitList(state.enrichmentVideos)
        // The mistakes tab is dimmed when the exercise has no mistake videos.
        binding.tabLayout.getTabAt(1)?.view?.alpha = if (state.mistakesVideos.isEmpty()) 0.2f else 1.0f
    }

    /** The pager holds the correct videos, then the mistakes; the saved page is kept in range. */
    private fun showVideos(state: ExerciseDetailsState) {
        val binding = fragment.binding ?: return
        val model = fragment.viewModel
        fragment.pagerCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
        val items = state.items
        if (items.isEmpty()) {
            binding.pager.adapter = null
            ExerciseDetailsFragment.setupDots(fragment, 0, -1)
            return
        }
        val videos = items.map { it.toVideoData() }
        binding.pager.adapter = VideoPagerAdapter(fragment, videos, false, VideoPlayerConfig(VideoPlayerContentMode.EXERCISE), model.isOpenedFromVideoPreview)
        val page = model.currentPosition.takeIf { it in items.indices } ?: 0
        model.currentPosition = page
        binding.pager.setCurrentItem(page, false)
        ExerciseDetailsFragment.setupDots(fragment, items.size, page)
        val callback = ViewPagerCallback(fragment, items.size)
        fragment.pagerCallback = callback
        binding.pager.registerOnPageChangeCallback(callback)
    }
}

/** The description card tells of the video in view (a mistake's too): the pager's pages are the videos alone. */
fun showVideoDescription(fragment: ExerciseDetailsFragment, description: String?) {
    val binding = fragment.binding ?: return
    binding.exerciseDescription.text = description.orEmpty()
    binding.groupDescription.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
}

/** An exercise video as the video pages play it. */
fun ExerciseVideoEntity.toVideoData(): VideoData = VideoData(
    videoUrl = assetUrl,
    videoId = id,
    itemId = exerciseId.ifEmpty { parentId },
    parentId = parentId,
    audioUrl = audioUrl,
    subtitlesUrl = subtitlesUrl,
    videoChapter = "exercise",
    videoTitle = name,
    section = section,
    videoType = videoType,
    generalTheoryId = generalTheoryId,
    generalExerciseId = generalExerciseId,
    isPaid = isPaid,
    subcategoryName = subcategoryName,
    thumbnailUrl = thumbnailImageUrl,
    description = description,
    categoryName = categoryName,
)
