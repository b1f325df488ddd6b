/*
 * Opens the Rate us sheet from the settings list of a signed-in app, gives a number of stars and
 * sends. It then checks the intent the app started. rate taps child stars minus 1, since the bar's
 * children are zero-based. It then waits for the sheet to leave the fragment manager and takes the
 * next started activity from the shadow application.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.SimpleRatingBar
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rate us from the settings: four or five stars lead to the store page, fewer to the feedback e-mail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RatingTest {
    private lateinit var main: SignedInApp

    @Before
    fun start() {
        main = SignedInApp()
        main.toolbarItem(R.id.profileFragment)
        val rows = main.screen!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_settings)!!
        // Scrolls to the last row so the Rate us row is laid out before tap looks for its text.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        main.tap("Rate us")
        main.waitFor { sheet()?.view != null }
    }

    @After
    fun stop() = main.close()

    /**
     * The sheet is a child of the current screen under this tag, and this returns null once it has
     * closed.
     */
    private fun sheet() = main.screen!!.childFragmentManager.findFragmentByTag("tag_rating_fragment")

    /** Gives the stars, sends the review and returns what the app started; the sheet closes. */
    private fun rate(stars: Int): Intent {
        val view = sheet()!!.requireView()
        view.findViewById<SimpleRatingBar>(R.id.rating_bar)!!.getChildAt(stars - 1).performClick()
        view.findViewById<View>(R.id.button_send_review)!!.performClick()
        main.waitFor { sheet() == null }
        // Robolectric hands back the intent the app started here, or null if nothing was started.
        return shadowOf(main.activity.application).nextStartedActivity
    }

    @Test
    fun fiveStarsOpenTheStorePage() {
        assertEquals("market://details?id=air.com.musclemotion.posture", rate(5).dataString)
    }

    @Test
    fun twoStarsWriteToTheFeedbackAddress() {
        // The device has a mail app.
        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        // Registers an activity with a mailto SENDTO filter in the shadow package manager, so a
        // lookup for a mail app finds one.
        shadowOf(main.activity.packageManager).addActivityIfNotPresent(mail)
        shadowOf(main.activity.packageManager).addIntentFilterForActivity(mail,
            IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) })
        val email = rate(2)
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The feedback address travels in the EXTRA_EMAIL array, and exactly one entry is
        // expected.
        assertEquals(listOf("support@app.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
