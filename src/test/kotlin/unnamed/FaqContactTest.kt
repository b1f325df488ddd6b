/*
 * Drives the signed-in app from the profile screen's settings list to the FAQ and its "Contact us"
 * row, then reads the intent that Robolectric recorded as started and checks the mail's action,
 * recipient and attached logs URI. The second test builds a LogManager on a context whose cache
 * folders are replaced and checks that a logged line leaves no file behind. Each test gets a fresh
 * SignedInApp in start, closed again in stop.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** FAQ and support's "Contact us" mails support with the app's logs attached. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FaqContactTest {
    private lateinit var main: SignedInApp

    @Before
    fun start() {
        main = SignedInApp()
    }

    @After
    fun stop() = main.close()

    @Test
    fun contactUsMailsTheLogsToSupport() {
        main.toolbarItem(R.id.profileFragment)
        val rows = main.screen!!.requireView().findViewById<RecyclerView>(R.id.rv_settings)!!
        // Scrolling to the last position makes the RecyclerView bind its last rows, so "FAQ and
        // support" exists as a view that tap can find.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        main.tap("FAQ and support")
        main.waitFor { main.navController.currentDestination?.id == R.id.faqFragment }
        val faq = main.screen!!.requireView().findViewById<RecyclerView>(R.id.rv_faq)!!
        // The FAQ adapter may be absent at first; the null-safe count treats that as zero, and the
        // wait lasts until at least two items are listed.
        main.waitFor { (faq.adapter?.itemCount ?: 0) > 1 }
        faq.scrollToPosition(faq.adapter!!.itemCount - 1)
        main.tap("Contact us")
        // Peeking leaves the started intent queued, so nextStartedActivity below still returns it.
        main.waitFor { shadowOf(main.activity.application).peekNextStartedActivity() != null }
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does, and the
        // assertions read that inner intent.
        val mail = shadowOf(main.activity.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf(main.activity.getString(R.string.support_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val logs = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The logs travel as a content URI under the app's provider authority rather than as a
        // file path.
        assertEquals("content://air.com.musclemotion.posture.provider/logs/logs.zip", logs.toString())
    }

    @Test
    fun aLineLoggedWhileTheLogFolderCannotBeMadeIsDroppedAndTheAppGoesOn() {
        // The cache folder the logs live in is gone (cleared), so neither the folder nor the file can be made.
        val gone = File(main.activity.cacheDir, "gone")
        // Both cache locations are overridden, so the logger gets either no folder or one named
        // "gone" that nothing here creates.
        val context = object : ContextWrapper(main.activity.application) {
            override fun getExternalCacheDir(): File? = null
            override fun getCacheDir() = gone
        }
        val logger = LogManager(context, context.getSharedPreferences("logs", 0), null)
        logger.logFileName = "logcat.txt"
        // Any exception here fails the test, so reaching the assertion shows that the call returns
        // normally.
        logger.logMessage("FaqContactTest", "a line", null)
        assertFalse(File(gone, "logs/logcat.txt").exists())
    }
}
