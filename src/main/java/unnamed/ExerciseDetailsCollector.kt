package unnamed

import kotlinx.coroutines.flow.FlowCollector as Processor

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

/**
 * Dispatches on handlerId, and each id expects its own value type: 0 a LoadingEvent, 1 and 4 a
 * nullable ExerciseDetailsState, 2 and other ids a Boolean, 3 an Int, 5 and 6 a list. A value of
 * the wrong type throws ClassCastException.
 */
class ExerciseDetailsCollector(val fragment: ExerciseDetailsFragment, val handlerId: Int) :
    Processor<Any?> {
    override suspend fun emit(value: Any?) {
        when (handlerId) {
            0 -> {
                // The cast is non-null, so a null value throws here instead of being ignored.
                when(val event = value as LoadingEvent) {
                    is ShowLoadingEvent -> {
                        fragment.binding?.progressBar?.visibility = View.VISIBLE
                    }
                    is HideLoadingEvent -> {
                        fragment.binding?.progressBar?.visibility = View.GONE
                    }
                    is ErrorEvent -> {
                        // Showing a dialog can throw IllegalStateException once the fragment's
                        // state is saved; that case is logged instead of crashing.
                        try {
                            val message = event.error.message
                            val dialog = ErrorDialogFragment()
                            val bundle = Bundle()
                            bundle.putString("key_message", message)
                            // Title and close text are passed as explicit nulls; only the message
                            // comes from the error.
                            bundle.putString("key_title", null)
                            bundle.putString("key_button_close_text", null)
                            dialog.arguments = bundle
                            dialog.show(fragment.childFragmentManager, "error_dialog_fragment_tag")
                        } catch (e: IllegalStateException) {
                            fragment.logger.logMessage("ExerciseDetailsFragment", "Failed to show error dialog cause: $e", null)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val state = value as ExerciseDetailsState?
                if (state != null) {
                    // Clears the previous state first so nothing from the last emission survives
                    // the redraw.
                    fragment.resetState()
                    
                    fragment.updateTitle(state.title)
                    
                    if (fragment.canShowPreview()) {
                        fragment.showLockedState()
                    }
                    
                    with(fragment) {
                        val binding = binding ?: return@with
                        
                        // This section is always kept hidden.
                        binding.groupQuinary?.apply {
                            visibility = View.GONE
                        }
                    }

                    (fragment.binding?.recyclerViewFour?.adapter as ExerciseAdapter?)
                        ?.submitList(state.relatedExercises)

                    // Here this is whether the correct videos list is empty; tab 1 is dimmed to
                    // 0.2 alpha when it is.
                    with(state.correctVideos.isEmpty()) {
                        fragment.binding?.secondaryTabLayout?.getTabAt(1)?.customView?.alpha =
                            when (this) {
                                true -> 0.2f
                                else -> 1.0f
                            }

                        // Tab 1 is selected only when exerciseId matches the assetUrl of one of
                        // the correct videos.
                        if (!this && fragment.exerciseId.isNotEmpty()) {
                            val index = state.correctVideos.indexOfFirst { it.assetUrl == fragment.exerciseId }
                            if (index != -1) {
                                val tab = fragment.binding?.secondaryTabLayout?.getTabAt(1)
                                if (tab != null) {
                                    fragment.binding?.secondaryTabLayout?.selectTab(tab, true)
                                }
                            }
                        }
                    }

                    fragment.binding?.groupPrimary?.visibility =
                        if (state.preparatoryVideos.isNotEmpty()) View.VISIBLE else View.GONE
                    val adapter = fragment.binding?.recyclerViewThree?.adapter as? PreparatoryVideosAdapter
                    adapter?.submitList(state.preparatoryVideos)
                } else {
                    // A null state still clears the title.
                    fragment.updateTitle("")
                }
                return Unit
            }
            2 -> return updateOrientation(value as Boolean)
            3 -> {
                val o = value as Int
                // For these two values the layout is switched to landscape before the orientation
                // is requested.
                if (o == 0 || o == 8) {
                    fragment.applyLayoutMode(isLandscape = true, isSpeedVisible = false)
                }
                fragment.activity?.requestedOrientation = o
                return Unit
            }
            4 -> {
                val category = VideoCategory.CORRECT_VIDEOS
                val o = value as ExerciseDetailsState?
                
                if (!fragment.canShowPreview() && o != null) {
                    val correctVideos = o.correctVideos
                    val mistakesVideos = o.mistakesVideos

                    // Drops the old callback before a new one is registered, so one page change
                    // never reaches two callbacks.
                    fragment.pagerCallback?.let {
                        fragment.binding?.viewPager?.unregisterOnPageChangeCallback(it)
                    }

                    // The pager holds correct videos first, then mistakes, so a mistake's pager
                    // index is offset by the number of correct videos.
                    val allContent = CollectionUtils.concat(correctVideos, mistakesVideos)

                    // With no videos the adapter is removed and both tab counts are set to zero.
                    if (allContent.isEmpty()) {
                        fragment.binding?.viewPager?.adapter = null
                        fragment.setupTabs(
                            correctCount = 0,
                            mistakesCount = 0
                        )
                    } else {
                        val videoDataList = allContent.map { data ->
                            VideoData(
                                assetUrl = data.assetUrl,
                                videoId = data.videoId,
                                workoutId = fragment.viewModel.selectedMusclesFlow.flow.value?.id.orEmpty(),
                                title = data.title,
                                videoTitle = fragment.viewModel.selectedMusclesFlow.flow.value?.secondaryTitle,
                                thumbnailUrl = data.thumbnailUrl,
                                source = "exercise",
                                workoutTitle = fragment.viewModel.selectedMusclesFlow.flow.value?.title,
                                workoutImageUrl = fragment.viewModel.selectedMusclesFlow.flow.value?.imageUrl
                            )
                        }
                        
                        val adapter = VideoPagerAdapter(
                            host = fragment,
                            videos = videoDataList,
                            repository = fragment.viewModel.repository,
                            isPlayingGlobal = fragment.viewModel.isPlayingFlow.flow.value,
                            isOpenedFromVideoPreview = fragment.viewModel.isOpenedFromVideoPreview
                        )
                        fragment.binding?.viewPager?.adapter = adapter

                        // The flag starts true and is shared by the page callback and the posted
                        // runnable.
                        val isVideoTabActive = BooleanHolder().apply { flag = true }

                        val callback = ViewPagerCallback(fragment, isVideoTabActive, o, allContent)

                        fragment.pagerCallback = callback
                        fragment.binding?.viewPager?.registerOnPageChangeCallback(callback)

                        val mistakesSize = mistakesVideos.size
                        val correctSize = correctVideos.size

                        // The initial selection code is a prefix ("v" or "x") followed by a 1-based index.
                        val coords = try {
                            val code = fragment.viewModel.initialVideoSelection
                            if (code != null && code.length > 1) {
                                val idx = code.substring(1).toInt() - 1
                                if (code.startsWith("v")) idx to VideoCategory.CORRECT_VIDEOS
                                else if (code.startsWith("x")) idx to VideoCategory.COMMON_MISTAKES
                                else null
                            } else null
                        } catch (e: Exception) { null }

                        val targetIndex = if (coords != null) {
                            val (idx, cat) = coords
                            val limit = if (cat != VideoCategory.CORRECT_VIDEOS) correctSize else mistakesSize

                            // The code is used only once: it is cleared even when its index is out
                            // of range.
                            fragment.viewModel.initialVideoSelection = null

                            if (idx in 0 until limit) {
                                val viewModel = fragment.viewModel
                                viewModel.launchSafe { viewModel.selectCategory(cat) }
                                
                                val global = if (cat == VideoCategory.CORRECT_VIDEOS) {
                                    idx
                                } else {
                                    // For example, with 5 correct videos, "x2" gives index 1 and
                                    // global index 6.
                                    fragment.viewModel.correctVideosCount() + idx
                                }
                                fragment.viewModel.selectedCount = global
                                global
                            } else null
                        } else null

                        // Priority: the initial selection code, then a match of exerciseId across
                        // all videos, then the previous selectedCount if it is still in range,
                        // otherwise 0.
                        val finalIndex = (if (targetIndex != null) targetIndex else {
                            if (fragment.exerciseId.isNotEmpty()) {
                                val idx = allContent.indexOfFirst { it.assetUrl == fragment.exerciseId }
                                // exerciseId is cleared after one lookup, whether or not it
                                // matched.
                                fragment.exerciseId = ""
                                if (idx >= 0) {
                                    fragment.viewModel.selectedCount = idx
                                    idx
                                } else null
                            } else null
                        }) ?: fragment.viewModel.selectedCount.takeIf { it in 0 until allContent.size } ?: 0

                        fragment.viewModel.selectedCount = finalIndex
                        
                        // Jumps straight to the page without a scroll animation.
                        fragment.binding?.viewPager?.setCurrentItem(finalIndex, false)

                        // Posted so the runnable runs on a later pass of the view's message queue,
                        // after the current item is set.
                        fragment.binding?.viewPager?.post(
                            ResultDispatchRunnable(isVideoTabActive, fragment, finalIndex)
                        )
                    }
                }
                return Unit
            }
            5 -> {
                val state = value as List<*>
                fragment.binding?.groupMuscleGroups?.visibility =
                    if (state.isNotEmpty()) View.VISIBLE else View.GONE
                val adapter = fragment.binding?.recyclerViewOne?.adapter as? MuscleGroupAdapter
                adapter?.submitList(state)
                return Unit
            }
            6 -> {
                val state = value as List<*>
                fragment.binding?.groupSecondary?.visibility =
                    if (state.isNotEmpty()) View.VISIBLE else View.GONE
                (fragment.binding?.recyclerViewTwo?.adapter as? ActionListener)
                    ?.submitList(state)
                return Unit
            }
            else -> {
                // Every handlerId not listed above lands here and is treated as a play or pause
                // flag for the current player fragment.
                val isPlaying = value as Boolean
                (fragment.currentFragment() as? VideoPlayerFragment)
                    ?.viewModel?.updatePlaying(isPlaying)
                return Unit
            }
        }
    }

    suspend fun updateOrientation(z: Boolean): Any? {
        // The speed control counts as visible only when the first speed value is -1.
        val isSpeedVisible = CoroutineUtils.first(fragment.viewModel.playbackSpeedFlow) == -1
        fragment.applyLayoutMode(
            isLandscape = z || fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE,
            isSpeedVisible = isSpeedVisible
        )
        (fragment.binding?.viewPager?.adapter as? VideoPagerAdapter)
            ?.onFullscreenChanged(fragment.childFragmentManager, z)
        return Unit
    }
}
