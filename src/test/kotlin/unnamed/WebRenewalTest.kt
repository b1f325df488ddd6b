package unnamed

import air.com.musclemotion.posture.R
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.BackendStub
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.DateFormat
import java.time.ZonedDateTime
import java.util.Date

/** My profile of a web subscriber (made so by test code on the back-end stand-in): their plan, and cancelling the auto-renewal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WebRenewalTest {
    private lateinit var main: SignedInApp

    @Before
    fun start() {
        // Before the app starts (whose own requests at its start would store the plan it had), the
        // user logs in again and the app stores their subscription.
        main = SignedInApp {
            BackendStub.subscribeOnWeb("reader@example.org", "bluesnap")
            SignedInApp.signIn("reader@example.org", "secret")
        }
    }

    @After
    fun stop() = main.close()

    @Test
    fun aWebSubscriberCancelsTheAutoRenewal() {
        main.toolbarItem(R.id.profileFragment)
        main.tap("My profile")
        main.waitFor { main.navController.currentDestination?.id == R.id.myProfileFragment }
        // The plan the server holds, and its end: a year (its billing period) from now.
        val inAYear = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date.from(ZonedDateTime.now().plusYears(1).toInstant()))
        main.waitFor { main.shows("Individual", inAYear) }
        main.tap("Cancel auto renewal")
        main.waitFor { main.screen!!.childFragmentManager.findFragmentByTag("ModernConfirmationDialog")?.view != null }
        (main.screen!!.childFragmentManager.findFragmentByTag("ModernConfirmationDialog") as DialogFragment)
            .requireView().findViewById<TextView>(R.id.button_yes)!!.performClick()
        // The stand-in turned the renewal off, and the button says so.
        main.waitFor { main.shows("Auto renewal disabled") }
    }
}
