/*
 * Keeps media3 offline downloads for training items and exercise videos in step with what the app
 * needs. Each check reads downloadManager.downloadIndex, and a URL counts as downloaded only when
 * its state is COMPLETED. checkDownloads and checkExercisesLoaded also skip URLs that are queued
 * or downloading. startDownload and removeDownload send ADD_DOWNLOAD and REMOVE_DOWNLOAD intents
 * to VideoDownloadingService as a foreground service. Exercise items are resolved through
 * exerciseRepository into an ExerciseFullResult, whose videos are then checked, collected or
 * removed, and repository work started from plain methods is launched in the injected scope.
 */
package unnamed

import air.com.musclemotion.service.VideoDownloadingService
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import air.com.musclemotion.data.local.entity.exercises.ExerciseFullResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class VideoDownloadManager
/**
 * @param context Context
 * @param downloadManager DownloadManager
 * @param logManager LogManager
 * @param scope CoroutineScope
 * @param downloadsRepositoryImpl DataSource4
 * @param exerciseRepository FilterRepository
 * @param firebaseManager RequestSender
 */(
    val context: Context,
    val downloadManager: DownloadManager,
    val logManager: LogManager,
    val scope: CoroutineScope,
    val downloadsRepositoryImpl: DataSource4,
    val exerciseRepository: FilterRepository,
    val firebaseManager: RequestSender,
) {

    // Exercise items are checked asynchronously through their stored full exercise. Other items
    // with an asset URL start downloads for the asset, audio and subtitles when the asset is
    // neither completed nor queued or downloading. Audio and subtitles are requested only along
    // with the asset, so a missing audio file alone starts no download.
    fun checkDownloads(trainDays: List<DownloadItem>) {
        for (day in trainDays) {
            val videoUriToLocalStorage = day.assetUrl
            val videoUrl2 = day.audioUrl
            val videoUrl3 = day.subtitlesUrl
            logManager.logMessage(
                "VideoDownloadUtil",
                "Check is (${videoUriToLocalStorage}) downloaded", null
            )
            if (day.type == "exercise") {
                val exerciseId = day.itemId
                // The launched job can finish after this method returns, and after the folder-size
                // log below.
                scope.launch {
                    getFullExerciseLocally(exerciseId)?.let { checkExercisesLoaded(it) }
                }
            } else if (!videoUriToLocalStorage.isNullOrEmpty()) {
                if (!isVideoDownloaded(videoUriToLocalStorage)) {
                    val download = downloadManager.downloadIndex.getDownload(videoUriToLocalStorage)
                    // A queued or downloading entry is logged as downloaded too, so a second call
                    // while it is in progress sends no new request.
                    if (download != null && (download.state == Download.STATE_QUEUED
                                || download.state == Download.STATE_DOWNLOADING)
                    ) {
                        logManager.logMessage(
                            "VideoDownloadUtil",
                            "($videoUriToLocalStorage) is downloaded", null
                        )
                    } else {
                        logManager.logMessage(
                            "VideoDownloadUtil",
                            "($videoUriToLocalStorage) is not downloaded. Start downloading", null
                        )
                        // The id is empty, so these requests carry no exercise name in their data.
                        startDownload(videoUriToLocalStorage, "")
                        if (!videoUrl2.isNullOrEmpty()) startDownload(videoUrl2, "")
                        if (!videoUrl3.isNullOrEmpty()) startDownload(videoUrl3, "")
                    }
                } else {
                    logManager.logMessage(
                        "VideoDownloadUtil",
                        "($videoUriToLocalStorage) is downloaded", null
                    )
                }
            }

            // Runs for every item, exercise or not, with the item's id.
            scope.launch {
                getFullExerciseLocally(day.itemId)?.let { checkExercisesLoaded(it) }
            }
        }
        // The size is read right after the loop, before the launched exercise checks have
        // necessarily run.
        logManager.logMessage(
            "DownloadsInfo", "After checking all downloads folder size: "
                    + FileSizeUtils.getDownloadsFolderSize(context), null
        )
    }

    /**
     * Start downloading video
     *
     * @param url String
     * @param id String
     */
    fun startDownload(url: String, id: String) {
        // The URL serves as both the download id and the URI, which is why getDownload(url) and
        // REMOVE_DOWNLOAD with content_id url find it again; id is stored as bytes in the request
        // data and is either an exercise name or empty.
        val downloadRequest = DownloadRequest.Builder(url, url.toUri())
            .setData(id.toByteArray())
            .build()
        try {
            // The extras use the keys DownloadService reads: a foreground start, the request, and
            // stop reason 0, which is Download.STOP_REASON_NONE.
            val intent =
                Intent(context, VideoDownloadingService::class.java)
                    .setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
                    .putExtra("foreground", true)
                    .putExtra("download_request", downloadRequest)
                    .putExtra("stop_reason", 0)
            Util.startForegroundService(context, intent)
        } catch (e: Exception) {
            // If the service fails to start, the error goes to Crashlytics and the log, and the
            // request is not retried.
            FirebaseCrashlytics.getInstance().recordException(e)
            logManager.logMessage("VideoDownloadUtil", "Error downloading: $e", null)
        }
    }

    // This method has no try/catch, so an exception from starting the service reaches the caller;
    // deleteStaleDownloads catches it in its own handler.
    fun removeDownload(url: String) {
        logManager.logMessage("VideoDownloadUtil", "removeDownload() -> url: $url", null)
        val intent =
            Intent(context, VideoDownloadingService::class.java)
                .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                .putExtra("foreground", true)
                .putExtra("content_id", url)
        Util.startForegroundService(context, intent)
    }

    // The loop runs in the scope, not on the caller's thread, and it skips only completed URLs;
    // queued or downloading ones are requested again.
    fun downloadVideos(urlList: List<String>) {
        scope.launch {
            // Every non-empty URL that is not yet completed is requested.
            for (url in urlList) {
                if (url.isNotEmpty() && !isVideoDownloaded(url)) startDownload(url, "")
            }
        }
    }

    // True only for a completed entry; a missing, queued, downloading, failed or removing entry
    // gives false.
    fun isVideoDownloaded(videoUrl: String): Boolean {
        val download = downloadManager.downloadIndex.getDownload(videoUrl)
        return download != null && download.state == Download.STATE_COMPLETED
    }

    // Builds the list of URLs still wanted from searchItems, then walks every stored download and
    // sends REMOVE_DOWNLOAD for each URI not in that list. Exercise items add their videos only if
    // the full exercise exists locally; if it does not, all of that exercise's downloads are
    // removed. Any exception is logged and ends the sweep.
    suspend fun deleteStaleDownloads(searchItems: ArrayList<DownloadItem>) {

        try {
            val cursor = downloadManager.downloadIndex.getDownloads()
            // use closes the cursor even when the sweep throws.
            cursor.use {
                val links = ArrayList<String>()
                for (item in searchItems) {
                    val videoUrl = item.assetUrl
                    val videoUrl2 = item.audioUrl
                    val videoUrl3 = item.subtitlesUrl
                    if (item.type == "exercise") {
                        links.addAll(collectExerciseVideoUrls(item.itemId))
                    } else if (!videoUrl.isNullOrEmpty()) {
                        links.add(videoUrl)
                        if (!videoUrl2.isNullOrEmpty()) links.add(videoUrl2)
                        if (!videoUrl3.isNullOrEmpty()) links.add(videoUrl3)
                    }
                }

                while (cursor.moveToNext()) {
                    val download = cursor.download.request
                    // The match is on the exact URI string, which is the same string used as the
                    // download id when the download was added.
                    if (!links.contains(download.uri.toString())) {
                        logManager.logMessage(
                            "VideoDownloadUtil",
                            "Check (${
                                download.uri
                            }) need to delete = true", null
                        )
                        removeDownload(download.uri.toString())
                        logManager.logMessage(
                            "VideoDownloadUtil",
                            "Download (${download.uri}) has been deleted ", null
                        )
                    }
                }
            }
        } catch (e: Exception) {
            logManager.logMessage(
                "VideoDownloadUtil",
                "Error: $e", null
            )
        }
    }

    // False unless the full exercise is stored, loads, and has every video asset COMPLETED; audio
    // and subtitles URLs are not checked, and an exercise with no videos counts as fully loaded.
    suspend fun isExerciseFullyLoaded(exerciseId: String): Boolean {
        if (!checkIsFullExerciseLoaded(exerciseId)) return false
        val exercise = getFullExerciseLocally(exerciseId) ?: return false
        for (video in exercise.videos) {
            if (!isVideoDownloaded(video.assetUrl)) return false
        }
        return true
    }

    // Empty when the full exercise is not stored or cannot be read; otherwise each video adds its
    // asset URL plus any non-empty subtitles and audio URLs, so 2 videos with subtitles only give
    // 4 URLs.
    suspend fun collectExerciseVideoUrls(exerciseId: String): List<String> {
        if (!checkIsFullExerciseLoaded(exerciseId)) return emptyList()
        val list: MutableList<String> = ArrayList()
        getFullExerciseLocally(exerciseId)?.let { exercise ->
            for (video in exercise.videos) {
                list.add(video.assetUrl)
                // The order is main, then subtitles, then audio, the same order
                // checkExercisesLoaded requests them in.
                if (video.subtitlesUrl.isNotEmpty()) list.add(video.subtitlesUrl)
                if (video.audioUrl.isNotEmpty()) list.add(video.audioUrl)
            }
        }
        return list
    }

    /** Removes the downloads of every stored video of the exercise. */
    suspend fun removeVideo(exerciseId: String) {
        collectExerciseVideoUrls(exerciseId).forEach { removeDownload(it) }
    }

    // Each video whose asset is neither completed nor queued or downloading gets its asset,
    // subtitles and audio requested, with the exercise name as request data. Other videos are only
    // logged. The companion files follow the asset's state and are never requested on their own.
    fun checkExercisesLoaded(exercise: ExerciseFullResult) {
        val exerciseName = exercise.exercise.name
        for (video in exercise.videos) {
            val videoUrl = video.assetUrl
            val videoUrl2 = video.audioUrl
            val videoUrl3 = video.subtitlesUrl
            if (!isVideoDownloaded(videoUrl)) {
                val download = downloadManager.downloadIndex.getDownload(videoUrl)
                if (download == null || (download.state != Download.STATE_QUEUED
                            && download.state != Download.STATE_DOWNLOADING)
                ) {
                    logManager.logMessage(
                        "VideoDownloadUtil",
                        "checkIfExerciseIsLoaded() -> start downloading exercise video = $videoUrl", null
                    )
                    startDownload(videoUrl, exerciseName)
                    if (videoUrl3.isNotEmpty()) startDownload(videoUrl3, exerciseName)
                    if (videoUrl2.isNotEmpty()) startDownload(videoUrl2, exerciseName)
                    // continue skips the "is downloaded" log, which otherwise covers both
                    // completed and in-progress assets.
                    continue
                }
            }
            logManager.logMessage(
                "VideoDownloadUtil",
                "checkIfExerciseIsLoaded() -> video = $videoUrl is downloaded", null
            )
        }
    }

    suspend fun getFullExerciseLocally(exerciseId: String): ExerciseFullResult? {
        // Only the first emission of the repository flow is used; a Failure is logged and becomes
        // null, so callers treat it as a missing exercise.
        return when (val useCase = exerciseRepository.getFullExercise(exerciseId).first()) {
            is Success -> useCase.value
            is Failure -> {
                logManager.logMessage(
                    "VideoDownloadUtil",
                    "Get Full Exercise Locally | Args exerciseId: $exerciseId | Failed | Cause: ${useCase.error}", null
                )
                null
            }
        }
    }

    // Success carries the exists flag and a Failure becomes null; the final comparison turns both
    // null and false into false.
    suspend fun checkIsFullExerciseLoaded(exerciseId: String): Boolean {
        val useCase = exerciseRepository.checkFullExerciseExists(exerciseId)

        val isFullExerciseLoaded: Boolean? = when (useCase) {
            is Success -> {
                logManager.logMessage(
                    "VideoDownloadUtil",
                    "Check Is Full Exercise Loaded | Args exerciseId: $exerciseId | Success | isExists: ${useCase.value}", null
                )
                useCase.value
            }

            is Failure -> {
                logManager.logMessage(
                    "VideoDownloadUtil",
                    "Check Is Full Exercise Loaded | Args exerciseId: $exerciseId | Failed | Cause: ${useCase.error}", null
                )
                null
            }
        }

        return isFullExerciseLoaded == true
    }
}
