package unnamed

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import kotlinx.coroutines.CoroutineScope

/**
 * Reads whether the player's video is downloaded (kind 0, from the download index) or being
 * downloaded (kind 1), and puts it into the view model's collection state.
 */
class DownloadStatusBlock(
    private val viewModel: VideoPlayerViewModel,
    private val downloadManager: DownloadManager,
    private val videoId: String,
    @Suppress("unused") private val itemId: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val download = try {
            downloadManager.downloadIndex.getDownload(videoId)
        } catch (e: Exception) {
            viewModel.logger.logException("DownloadStatusBlock", "getDownload() -> $videoId", e)
            null
        }
        when (kind) {
            0 -> viewModel.setDownloading(download?.state == Download.STATE_COMPLETED)
            else -> if (download?.state == Download.STATE_QUEUED || download?.state == Download.STATE_DOWNLOADING) {
                viewModel.setDownloading(true)
            }
        }
    }
}

/** A download of the player's video finished or was removed: its button follows. */
class DownloadChangeListener(private val fragment: VideoPlayerFragment) : DownloadManager.Listener {
    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
        if (download.request.id != fragment.viewModel.videoData?.videoId) return
        fragment.viewModel.setDownloading(download.state == Download.STATE_COMPLETED)
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        if (download.request.id != fragment.viewModel.videoData?.videoId) return
        fragment.viewModel.setDownloading(false)
    }
}
