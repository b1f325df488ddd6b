/*
 * Extension functions on VideoDownloadManager that download or delete the videos of one exercise.
 * checkIfExerciseIsLoaded uses a locally stored full exercise when the check passes, or else
 * fetches the exercise from the dispatcher. Both paths end in downloadMissingVideos. That function
 * runs checkExercisesLoaded first, then downloads explanation and thumbnail URLs with duplicates
 * removed. deleteExerciseVideos acts only when the full exercise is stored locally.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.HttpException

suspend fun VideoDownloadManager.checkIfExerciseIsLoaded(exerciseId: String) {
    try {

        // Full exercise
        if (checkIsFullExerciseLoaded(exerciseId)) {
            // If the local copy is null despite the check, nothing downloads, and the return still
            // skips the dispatcher.
            getFullExerciseLocally(exerciseId)
                ?.let { downloadMissingVideos(it) }

            return
        }

        // Exercise
        when (val exercise = dispatcher.getExercise(exerciseId, "")) {
            is Success -> downloadMissingVideos(exercise.data)
            is Failure -> logger.logMessage("VideoDownloadUtil", "checkIfExerciseIsLoaded | Failed | Cause: ${exercise.error}", null)
        }

    } catch (error: HttpException) {
        // Only HttpException is caught, recorded and logged; other exceptions propagate to the
        // caller.
        FirebaseCrashlytics.getInstance().recordException(error)
        logger.logInfo("VideoDownloadUtil", error.toString())
    }
}

suspend fun VideoDownloadManager.deleteExerciseVideos(exerciseId: String) {
    if (checkIsFullExerciseLoaded(exerciseId)) {
        getFullExerciseLocally(exerciseId)?.let { exercise ->
            (exercise.videos + exercise.extraVideos).forEach { video ->
                val exerciseVideoId = video.videoId
                val exerciseVideoGuitarId = video.guitarVideoId
                val exerciseVideoBassId = video.bassVideoId

                deleteDownload(exerciseVideoId)
                // The main video id is always deleted; bass and guitar ids are deleted only when
                // non-empty.
                if (exerciseVideoBassId.isNotEmpty()) deleteDownload(exerciseVideoBassId)
                if (exerciseVideoGuitarId.isNotEmpty()) deleteDownload(exerciseVideoGuitarId)
            }
        }
    }
}

private suspend fun VideoDownloadManager.downloadMissingVideos(exercise: ExerciseModel) {
    checkExercisesLoaded(exercise)
    val thumbnails = exercise.wideThumbnails.map(WideThumbnailModel::videoUrl)
    val explanationVideos = exercise.explanationVideos.map(ExplanationVideoUrlModel::explanationVideoUrl)
    // A URL that appears both as an explanation video and as a thumbnail is downloaded once.
    downloadVideos((explanationVideos + thumbnails).distinct())
}
