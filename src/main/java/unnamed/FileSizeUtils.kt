package unnamed

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Sizes of the downloaded videos, for the download logs.
 */
object FileSizeUtils {

    /** A byte count in the largest unit that keeps it at or above 1: 1536 gives "1.50 KB". */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var size = bytes.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "$bytes B" else String.format(Locale.ROOT, "%.2f %s", size, units[unit])
    }

    /** The formatted size of the downloaded videos' folder (the download cache, "downloads_video"). */
    @JvmStatic
    fun getDownloadsFolderSize(context: Context): String =
        formatSize(File(context.filesDir, "downloads_video").walkBottomUp().filter { it.isFile }.sumOf { it.length() })
}
