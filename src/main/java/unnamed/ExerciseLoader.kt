/*
 * Loads one exercise into the shared view model and deletes its downloaded copy. Loading sends a
 * loading event and triggers a remote load. For a downloaded exercise it instead checks that the
 * full exercise is stored locally. It then reads the filters once and collects the exercise flow
 * into a StateCollector until that flow ends. Failures are logged and become an error event,
 * except cancellation, which only hides loading. Deletion removes the file of the current
 * selected-muscles state, then drops the stored video and restarts the view model's flow
 * collection.
 */
package unnamed

import air.com.musclemotion.posture.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ExerciseLoader (private val viewModel : ExerciseDetailsSharedViewModel){


    suspend fun loadExercise() {
        with(viewModel) {
            val exerciseId = exerciseId
            val moduleId = workoutItemId
            try {
                sendEvent(ShowLoadingEvent)
                logger10.log(
                    tag,
                    "Start load exercise | Args isFromDownloaded: $isFromDownloads, " +
                            "exerciseId: $exerciseId, senderDeeplinkId: $senderDeeplinkId, workoutItemId: $workoutItemId"
                )
                if (!isFromDownloads) {
                    // A workout item id selects the workout-scoped load; a null or empty id falls
                    // back to the plain load with the deeplink sender id.
                    if (!moduleId.isNullOrEmpty())
                        repository.loadWorkoutExercise(exerciseId, moduleId)
                    else
                        repository.loadExercise(exerciseId, senderDeeplinkId)
                } else {
                    val exercise = exerciseMapper.loadDownloadedExercise(exerciseId)
                    // Only the downloaded path verifies that the full exercise is stored
                    if (exercise.getOrNull() != true) {
                        logger10.log(
                            tag,
                            "Get Full Exercise | Args isFromDownloaded: $isFromDownloads, exerciseId: $exerciseId" +
                                    " | Failed | Cause full exercise does not loaded"
                        )
                        val message =
                            navigationState.getString(R.string.something_went_wrong)
                        sendEvent(ErrorEvent(AppError(description = message)))
                        return
                    }
                }

                val filters =
                    exerciseMapper.filters.first().let { result ->
                        when (result) {
                            is Success -> result.value
                            is Failure -> {
                                logger10.log(tag,
                                    "Get Filters Locally | Failed | Cause: ${result.error}")
                                // Missing filters are not fatal: the exercise is still observed
                                // with an empty filter list.
                                listOf()
                            }
                        }
                    }
                exerciseMapper.observeExercise(exerciseId).collect(StateCollector(3, viewModel, filters))
            } catch (e: Exception) {
                logger10.log(tag, "Failed to fetch exercise details, cause: $e")
                sendEvent(HideLoadingEvent)

                // Coroutine cancellation throws this java.util.concurrent type on the JVM, so a
                // cancelled load returns here without a crash report.
                if (e is CancellationException) return@with
                FirebaseCrashlytics.getInstance()
                    .recordException(RuntimeException("NetworkRequestError: $tag \n" +
                            "cause: $e, \n exerciseId: $exerciseId, workoutId: $moduleId"))
                val message = navigationState.getString(R.string.something_went_wrong)
                sendEvent(ErrorEvent(AppError(description = message)))
            }
        }
    }
    suspend fun deleteDownloadedFile() {
        val selectedMusclesState = viewModel.selectedMusclesState.value ?: return
        when (val result = viewModel.deleteFileUseCase.execute(selectedMusclesState.fileId)) {
            is Success ->
                if (result.value) {
                    val downloadManager = viewModel.videoDownloadManager
                    val exerciseId = viewModel.exerciseId
                    // Video removal runs in the download manager's own scope, so it is not awaited
                    // and continues apart from this coroutine.
                    downloadManager.scope.launch {
                        downloadManager.removeVideo(exerciseId)
                    }
                    BaseRequestViewModel.startFlowCollection(
                        viewModel,
                        StateUpdateCoroutine(viewModel, null),
                    )
                }
            is Failure -> viewModel.handleError(result.error)
        }
    }
}
