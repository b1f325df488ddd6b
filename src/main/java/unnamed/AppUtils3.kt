package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Helpers of the screens that hand something to another app. */
object AppUtils3 {
    /** Opens an email app with a message to [email] that carries the file at [attachment]. */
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
}
