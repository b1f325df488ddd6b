package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Small helpers of the app's screens.
 */
object AppUtils3 {

    /**
     * Opens the user's mail app with a message to [email] and the file at [attachment] (the
     * zipped logs) attached.
     */
    @JvmStatic
    fun shareEmail(activity: Activity, email: String, subject: String, text: String, attachment: Uri) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_STREAM, attachment)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, subject))
    }

    /**
     * [content] with every video's saved flag cleared, so theory rows that differ only in their
     * bookmarks compare equal (their lists then rebind only the bookmarks).
     */
    @JvmStatic
    fun normalizeContent(content: ContentBase): ContentBase = when (content) {
        is TextContent -> content.copy(items = content.items.map { MostViewedVideo.copy(it, false, null, 0x8000) })
        is RichContent -> content.copy(
            groups = content.groups.map { group -> group.copy(items = group.items.map { it.copy(isSaved = false) }) },
            extras = content.extras.map { it.copy(isSaved = false) },
        )
        else -> content
    }
}
