/*
 * fetch runs on the IO dispatcher and downloads into the path fileFor gives, unless a non-empty
 * copy is already there; it returns null on failure.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * The player reads a video's subtitles from the cache directory (subtitles/<last path segment>);
 * this brings the file there once.
 */
object SubtitleFiles {
    private const val TAG = "SubtitleFiles"

    /**
     * Only the text after the last slash names the file: a/b/c.srt gives subtitles/c.srt.
     */
    fun fileFor(context: Context, url: String): File =
        File(File(context.cacheDir, "subtitles"), url.substringAfterLast("/", url))

    suspend fun fetch(context: Context, url: String, logger: LogManager): File? = withContext(Dispatchers.IO) {
        val file = fileFor(context, url)
        if (file.exists() && file.length() > 0) return@withContext file
        try {
            file.parentFile?.mkdirs()
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        } catch (e: Exception) {
            logger.logException(TAG, "fetch() -> url: $url", e)
            // Deleting the partial file stops a later call from returning a truncated copy.
            file.delete()
            null
        }
    }
}
