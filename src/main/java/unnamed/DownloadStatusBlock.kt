package unnamed

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import kotlinx.coroutines.CoroutineScope

/**
 * Reads where the player's video stands in the user's collections and puts it into the view
 * model's collection state: kind 0 whether a downloads folder holds it, kind 1 whether it is saved.
 */
class DownloadStatusBlock(
    private val viewModel: VideoPlayerViewModel,
    private val videoId: String,
    private val itemId: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.setDownloading(viewModel.isDownloaded(videoId, itemId))
            else -> viewModel.setSaved(viewModel.isSaved(videoId, itemId))
        }
    }
}

/**
 * A file of the player's video left the downloads (the "Download is complete" snackbar's undo): the
 * video leaves its downloads folder, and its other files the downloads.
 */
class DownloadChangeListener(private val fragment: VideoPlayerFragment) : DownloadManager.Listener {
    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        val video = fragment.viewModel.videoData ?: return
        val urls = listOf(video.videoUrl, video.audioUrl, video.subtitlesUrl)
        if (download.request.id in urls && fragment.viewModel.collectionFlow.value.isDownloaded) fragment.removeFromDownloads(urls)
    }
}
