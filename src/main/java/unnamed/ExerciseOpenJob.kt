/*
 * Drives the downloads screen of DownloadsOfflineFragment from its view model. Three observers
 * each collect one state flow. On each emission an observer rebuilds the shared
 * downloadsCollection with a fresh adapter, shows the progress bar while an empty list loads, sets
 * an empty-state text, or just reveals the collection. collect suspends until the flow ends or the
 * coroutine is cancelled, so each observer needs its own coroutine. openDownloadItem reads one
 * openState value, then navigates or shows a snackbar. All view access goes through the nullable
 * binding, so updates are skipped while it is null.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.theory.video.model.VideoData
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.first
import java.util.Locale

class ExerciseOpenJob(private val fragment: DownloadsOfflineFragment) {
    suspend fun observeFirstState() {
        // Branch order matters: a non-empty list in FIRST_MODE wins, then loading with an empty
        // list, then a false state flag. For example, FIRST_MODE with an empty list, not loading
        // and state true falls to the else branch, which only shows the collection.
        fragment.viewModel.firstState.collect { state ->
                when {
                    // Show list of downloads
                    (state.list.isNotEmpty() && state.mode == FIRST_MODE) -> {
                        // Every item starts unselected and not downloaded, with empty tags,
                        // equipment and description; its categories come from the download's
                        // group.
                        val result = state.list.map { download ->
                            AdapterItem(
                                id = download.id,
                                defaultId = download.id,
                                exerciseId = download.exerciseId,
                                mode = FIRST_MODE,
                                name = download.name,
                                typeName = download.type,
                                thumbnail = download.thumbnail,
                                selected = false,
                                isDownloaded = false,
                                isSelected = false,
                                isOptionalGroup = false,
                                url = download.url,
                                previewUrl = download.previewUrl,
                                tags = emptyList(),
                                categories = download.group,
                                equipment = emptyList(),

                                description = "",
                                parentName = null,
                                subtitle = null
                            )
                        }
                        // A new adapter is created on each emission with a mutable copy of the
                        // items, and a click forwards the item to viewModel.openExercise.
                        val adapter = DownloadsExerciseListAdapter(
                            items = result.toMutableList(),
                            onItemClick = { data ->
                                fragment.viewModel.openExercise(data)
                            }
                        )
                        // All three observers set the adapter on this same collection view, so
                        // whichever flow emits a list last decides what is shown.
                        fragment.binding?.downloadsCollection?.apply {
                            updateContentDescription(emptyList())
                            collectionRecyclerView.adapter = adapter
                            updateAdapterContent(result)
                            isVisible = true
                        }
                        fragment.binding?.downloadsProgressBar?.isVisible = false
                    }
                    // Content is loading
                    (state.mode == FIRST_MODE && state.list.isEmpty() && state.isLoading) -> {
                        fragment.binding?.downloadsCollection?.isVisible = false
                        fragment.binding?.downloadsProgressBar?.isVisible = true
                    }
                    // Should show UI element when no downloads availables
                    (state.mode == FIRST_MODE && !state.state) -> {
                        // The empty case still makes the collection visible and puts the message
                        // in downloadsEmptyDescription, hiding only the progress bar.
                        val description = fragment.getString(
                            R.string.download_extraction_anatomy_failed
                        )

                        fragment.binding?.downloadsEmptyDescription?.text = description
                        fragment.binding?.downloadsCollection?.isVisible = true
                        fragment.binding?.downloadsProgressBar?.isVisible = false
                    }
                    else -> {
                        // Reached, among other cases, by states whose mode is not FIRST_MODE;
                        // those reveal the collection without touching its adapter.
                        fragment.binding?.downloadsCollection?.isVisible = true
                        fragment.binding?.downloadsProgressBar?.isVisible = false
                    }
                }
            }
    }

    suspend fun openDownloadItem() {
        // first() suspends until openState has a value and then stops collecting, so each call
        // handles one open request.
        val entity = fragment.viewModel.openState.first()

        if (entity.isDownloaded) {
            // Built before the type check but used only by the video branch.
            val data = VideoData(
                defaultId = entity.id,
                name = entity.name,
                exerciseId = entity.exerciseId,
                streamUrl = entity.url,
                previewUrl = entity.thumbnail,
                videoType = entity.type,
                subtitleUrl = entity.subtitleUrl
            )
            when {
                (entity.type == "exercise") -> {
                    fragment.findNavController().navigate(
                        R.id.ExerciseDetailsFragment,
                        ExerciseArgs.buildExerciseArguments(
                            exerciseId = entity.exerciseId,
                            exerciseName = entity.name,
                            "",
                            false
                        )
                    )
                }
                else -> {
                    fragment.findNavController().navigate(
                        R.id.videoFragment,
                        Pool.buildVideoArguments(
                            liveVideoList = listOf(data),
                            liveVideoType = entity.type,
                            mode = entity.mode,
                            currentPublicIdList = null
                        )
                    )
                }
            }
        } else {
            // When the binding is null, no message is shown at all.
            fragment.binding?.let {
                Snackbar.make(it.root, "This exercise is not downloaded yet", Snackbar.LENGTH_LONG)
                    .show()
            }
        }
    }

    suspend fun observeSecondState() {
        // Same branch structure as the first observer, keyed on SECOND_MODE, with workout days as
        // items and viewModel.openWorkout on click.
        fragment.viewModel.secondState.collect { state ->
                when {
                    // Show list of downloads
                    (state.list.isNotEmpty() && state.mode == SECOND_MODE) -> {
                        val result = state.list.map { download ->
                            DownloadsWorkoutDayListAdapter.DownloadsWorkoutDayListItem(
                                id = download.id,
                                day = download.day,
                                startDate = download.startDate,
                                endDate = download.endDate,
                                name = download.name,
                            )
                        }
                        val adapter = DownloadsWorkoutDayListAdapter(
                            items = result.toMutableList(),
                            onItemClick = { data ->
                                fragment.viewModel.openWorkout(data)
                            })
                        fragment.binding?.downloadsCollection?.apply {
                            updateContentDescription(emptyList())
                            collectionRecyclerView.adapter = adapter
                            updateAdapterContent(result)
                            isVisible = true
                        }
                        fragment.binding?.downloadsProgressBar?.isVisible = false
                    }
                    // Content is loading
                    (state.mode == SECOND_MODE && state.list.isNullOrEmpty() && state.isLoading) -> {
                        fragment.binding?.downloadsCollection?.isVisible = false
                        fragment.binding?.downloadsProgressBar?.isVisible = true
                    }
                    // Should show UI element when no downloads availables
                    (state.mode == SECOND_MODE && !state.state) -> {
                        val description =
                            fragment.getString(R.string.workouts_empty)

                        fragment.binding?.downloadsEmptyDescription?.text = description

                        fragment.binding?.downloadsCollection?.isVisible = true
                        fragment.binding?.downloadsProgressBar?.isVisible = false
                    }
                    else -> {
                        fragment.binding?.downloadsCollection?.isVisible = true
                        fragment.binding?.downloadsProgressBar?.isVisible = false
                    }
                }
            }
    }

    suspend fun observeThirdState() {
        // Same branch structure again for THIRD_MODE; here the adapter also receives the day name
        // as group name and a day subtitle.
        fragment.viewModel.thirdState.collect { state ->
                when {
                    // Show list of downloads
                    (state.list.isNotEmpty() && state.mode == THIRD_MODE) -> {
                        // Every item is typed EXERCISE and keeps the download's own mode and
                        // isDownloaded flag.
                        val result = state.list.map { download ->
                            DownloadsWOAdapter.DownloadsItem(
                                id = download.id,
                                exerciseId = download.exerciseId,
                                name = download.name,
                                previewUrl = download.previewUrl,
                                typeName = download.type,
                                tags = download.tags,
                                equipment = download.equipment,
                                description = download.description,
                                mode = download.mode,
                                url = download.url,
                                subtitle = download.subtitle,
                                isDownloaded = download.isDownloaded,
                                type = DownloadsWOAdapter.DownloadsItemType.EXERCISE
                            )
                        }

                        // Upper-cases the day name in the device locale and joins it to the start
                        // date; for example, day monday yields MONDAY, then a comma, a space and
                        // the start date.
                        val daySubtitle =
                            "${state.day?.day?.toUpperCase(Locale.getDefault())}, ${state.day?.startDate}"
                        val adapter = DownloadsWOAdapter(
                            groupName = state.day?.name.orEmpty(),
                            subtitle = daySubtitle,
                            tags = listOf(),
                            items = result.toMutableList(),
                            onItemClick = { data ->
                                fragment.viewModel.openWO(data)
                            })
                        fragment.binding?.downloadsCollection?.apply {
                            updateContentDescription(emptyList())
                            collectionRecyclerView.adapter = adapter
                            updateAdapterContent(result)
                            isVisible = true
                        }
                        fragment.binding?.downloadsProgressBar?.isVisible = false
                    }
                    // Content is loading
                    (state.mode == THIRD_MODE && state.list.isNullOrEmpty() && state.isLoading) -> {
                        fragment.binding?.downloadsCollection?.isVisible = false
                        fragment.binding?.downloadsProgressBar?.isVisible = true
                    }
                    // Should show UI element when no downloads availables
                    (state.mode == THIRD_MODE && !state.state) -> {
                        val description =
                            fragment.getString(R.string.saved_empty_description)

                        fragment.binding?.downloadsEmptyDescription?.text = description

                        fragment.binding?.downloadsCollection?.isVisible = true
                        fragment.binding?.downloadsProgressBar?.isVisible = false
                    }
                    else -> {
                        fragment.binding?.downloadsCollection?.isVisible = true
                        fragment.binding?.downloadsProgressBar?.isVisible = false
                    }
                }
            }
    }
}
