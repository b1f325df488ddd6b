/*
 * Suspending helpers that each drive one operation on an object passed in, so they share no state
 * of their own. Some call a use case or repository and branch on Success or Failure, updating view
 * model state or emitting results on success and handing the error to the view model on failure.
 * One wraps a worker's future so that a stop reason from a monitor cancels it. Another folds a
 * value through handlers while queuing their cleanups. Another rebuilds muscle groups while
 * keeping each group's expanded flag.
 */
package unnamed

import air.com.musclemotion.App
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import org.json.JSONObject

class ProfileFileCleanupCoroutine {

    suspend fun deleteDownloadedFile(
        vm: BaseViewModel,
        fileName: String,
        subFolder: String,
        cachePath: String?,
        thumbPath: String?,
        originalPath: String?
    ) {
        val useCase = vm.deleteFileUseCase
        // Only the last extension is cut, so "clip.v2.mp4" becomes "clip.v2" and a name without a
        // dot passes unchanged, while ".hidden" becomes an empty string.
        val name = if (fileName.contains(".")) fileName.substringBeforeLast(".") else fileName
        when (val result = useCase.execute(name, subFolder, "type_downloads")) {
            is Success -> {
                // The cast assumes the use case returns a Boolean; any other payload throws
                // ClassCastException.
                val deleted = result.data as Boolean
                // Local copies are removed only after the use case reports a deletion, and null or
                // empty paths are skipped one by one.
                if (deleted) {
                    if (!cachePath.isNullOrEmpty()) vm.fileStorage().remove(cachePath)
                    if (!thumbPath.isNullOrEmpty()) vm.fileStorage().remove(thumbPath)
                    if (!originalPath.isNullOrEmpty()) vm.fileStorage().remove(originalPath)
                }
                // Both true and false are emitted, and only after any removals are done; a Failure
                // emits nothing here.
                vm.fileDeleted.emit(deleted)
            }
            is Failure -> {
                vm.handleError(result.error as ErrorCause)
            }
        }
    }

    /**
     * Returns the worker's own result, but turns a cancellation caused by the monitor into
     * ConstraintStopException carrying the recorded reason.
     */
    suspend fun cleanupWorkerResult(worker: Worker, monitor: WorkMonitor, spec: WorkSpec): WorkResult = coroutineScope {
        // -256 marks that no stop reason has been recorded yet
        val stopReason = AtomicInteger(-256)
        val future = worker.startWork()
        // The watcher stores the reason before cancelling, so the catch block below already sees
        // it when the await fails.
        val job = launch {
            stopReason.set(monitor.awaitStopReason(spec))
            future.cancel(true)
        }
        try {
            future.await()
        } catch (e: CancellationException) {
            WorkLogger.get().debug(CONSTRAINT_TRACKING_TAG, "Delegated worker ${worker.javaClass} was cancelled", e)
            // A recorded reason alone is not enough: the future must also be cancelled, otherwise
            // a cancellation of the caller is rethrown as it is.
            val stoppedByConstraint = stopReason.get() != -256
            if (future.isCancelled && stoppedByConstraint) {
                throw ConstraintStopException(stopReason.get())
            }
            throw e
        } catch (e: Throwable) {
            WorkLogger.get().debug(
                CONSTRAINT_TRACKING_TAG,
                "Delegated worker ${worker.javaClass} threw exception in startWork.",
                e
            )
            throw e
        } finally {
            // coroutineScope waits for its children, so without this cancel a successful run would
            // still hang on awaitStopReason.
            job.cancel()
        }
    }

    /**
     * Each handler sees the value left by the handlers before it. For every handler that migrates,
     * a cleanup lambda is queued in results and the value is replaced. If no handler applies,
     * initial is returned.
     */
    suspend fun fetchLanguageOptions(
        items: List<Handler2<Any?>>,
        results: ArrayList<Any>,
        initial: Any?
    ): Any? {
        var value = initial
        for (item in items) {
            if (item.shouldMigrate(value)) {
                // The cleanup is only wrapped here, not run; results holds it for a later caller.
                results.add(suspend { item.cleanUp() })
                value = item.migrate(value)
            }
        }
        return value
    }

    suspend fun loadExerciseMusclePreviews(viewModel: ExerciseDetailsSharedViewModel, state: ExerciseDetailsState) {
        viewModel.loadingState.post(true)

        // 1. On charge chaque catégorie de muscles
        val target = ExerciseDetailsSharedViewModel.loadMuscles(viewModel, state.targetMuscles, "Target")
        val lengthening = ExerciseDetailsSharedViewModel.loadMuscles(viewModel, state.lengtheningMuscles, "Lengthening")
        val synergist = ExerciseDetailsSharedViewModel.loadMuscles(viewModel, state.synergistMuscles, "Synergist")
        val stabilizer = ExerciseDetailsSharedViewModel.loadMuscles(viewModel, state.stabilizerMuscles, "Stabilizer")

        // Groups are added as Target, Synergist, Lengthening, Stabilizer, and empty categories get
        // no group at all.
        val groups = mutableListOf<ActiveMuscleGroup>()

        // 2. On conserve l'état "expanded" s'il existait déjà, sinon false par défaut
        if (target.isNotEmpty()) {
            // Matching by name keeps a group open across reloads, and a group seen for the first
            // time starts collapsed.
            val previous = viewModel.muscleGroups.value.find { it.name == "Target" }
            groups.add(ActiveMuscleGroup(previous?.expanded ?: false, "Target", target))
        }
        if (synergist.isNotEmpty()) {
            val previous = viewModel.muscleGroups.value.find { it.name == "Synergist" }
            groups.add(ActiveMuscleGroup(previous?.expanded ?: false, "Synergist", synergist))
        }
        if (lengthening.isNotEmpty()) {
            val previous = viewModel.muscleGroups.value.find { it.name == "Lengthening" }
            groups.add(ActiveMuscleGroup(previous?.expanded ?: false, "Lengthening", lengthening))
        }
        if (stabilizer.isNotEmpty()) {
            val previous = viewModel.muscleGroups.value.find { it.name == "Stabilizer" }
            groups.add(ActiveMuscleGroup(previous?.expanded ?: false, "Stabilizer", stabilizer))
        }

        // The whole list is replaced, so groups that are now empty disappear from the state.
        viewModel.muscleGroups.value = groups
        viewModel.loadingState.post(false)
    }

    suspend fun updateProfileImage(viewModel: MyProfileViewModel, upload: UploadData?, s: String) {
        when (val result = viewModel.profileRepository.updateProfilePicture(upload, s)) {
            is Success -> {
                val url = result.data as String

                // Mise à jour de l'URL de la photo dans l'état et dans le profil
                val stateValue = viewModel.profileState.value
                // The safe calls leave a null state or a null profile unchanged.
                viewModel.profileState.value = stateValue?.copy(pictureUrl = url)

                val profile = viewModel.profile
                viewModel.profile = profile?.copy(pictureUrl = url)

                // Gestion des analytics via l'instance de l'App
                val app = App.instance
                // A null upload means the picture was removed, so it is tracked as a delete rather
                // than an upload.
                if (upload == null) {
                    // Log Profile Picture Delete
                    app?.analytics()?.track(JSONObject(), "Profile Picture Delete")
                } else {
                    // Log Profile Picture Upload
                    app?.analytics()?.track(JSONObject(), "Profile Picture Upload")
                }

                // Envoi final des événements
                App.instance?.analytics()?.flush()
            }
            is Failure -> {
                // The cast assumes the failure holds an AppError.
                viewModel.showError(result.error as AppError)
            }
        }
    }
}
