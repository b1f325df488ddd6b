/*
 * Logs out through the toolbar avatar, the settings list's "Log out" row and the warning dialog,
 * then checks the app reaches the welcome screen with sp_token cleared. One test logs in again
 * from welcome and waits for a destination inside the tabs graph. The other uses the
 * beforeConfirming hook to stop BackendStub after the dialog shows and before the confirm tap, so
 * the log out runs without the server.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging out from profile and settings, then logging in again, on the app's screens. */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    private lateinit var app: SignedInApp

    @Before
    fun setUp() {
        app = SignedInApp()
    }

    @After
    fun tearDown() = app.close()

    /**
     * A getter, so each use reads the preferences through the current activity.
     */
    private val prefs get() = app.activity.getSharedPreferences(app.activity.packageName + "_preferences", 0)

    /**
     * The !! makes a missing view fail at the call.
     */
    private fun <T : View> view(id: Int): T = app.activity.findViewById<T>(id)!!

    /** The row of a list that shows [text]. */
    private fun row(root: View, text: String): View? = when {
        // Only a TextView whose whole text equals the string matches.
        root is TextView && root.text.toString() == text -> root
        // Children are searched depth first; at the RecyclerView level the match is lifted to the
        // list's direct child, so the click reaches the row's item view, not the inner TextView.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { row(root.getChildAt(it), text) }
            ?.let { found -> if (root is RecyclerView) found.rowIn(root) else found }
        else -> null
    }

    /**
     * Climbs parents until the list's direct child; the view must lie inside the list.
     */
    private fun View.rowIn(list: RecyclerView): View = if (parent === list) this else (parent as View).rowIn(list)

    /** Opens profile and settings from the toolbar's avatar, taps "Log out" and confirms. */
    private fun logOut(beforeConfirming: () -> Unit = {}) {
        // The toolbar's avatar opens profile and settings; its last rows hold "Log out".
        view<com.google.android.material.appbar.MaterialToolbar>(R.id.main_toolbar).menu.findItem(R.id.profileFragment).actionView!!.performClick()
        // Scrolling on every poll covers a list or adapter that appears late, and binds the last
        // rows that hold "Log out".
        app.waitFor {
            val list = app.activity.findViewById<RecyclerView>(R.id.rv_settings)
            list?.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
            list?.let { row(it, "Log out") } != null
        }
        row(view(R.id.rv_settings), "Log out")!!.performClick()

        // The warning dialog lives in this screen's child fragment manager, so the screen is
        // captured first.
        val settings = app.screen!!
        app.waitFor { settings.childFragmentManager.findFragmentByTag("warning_log_out_dialog_tag") != null }
        val warning = (settings.childFragmentManager.findFragmentByTag("warning_log_out_dialog_tag") as DialogFragment).dialog as AlertDialog
        beforeConfirming()
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitFor { app.navController.currentDestination?.id == R.id.WelcomeFragment }
        assertEquals(null, prefs.getString("sp_token", null))
    }

    @Test
    fun loggingOutLeadsToWelcomeAndLoggingInAgainToTheTabs() {
        logOut()
        view<View>(R.id.button_log_in).performClick()
        app.waitFor { app.activity.findViewById<View>(R.id.edit_text_password) != null }
        view<TextView>(R.id.edit_text_email).text = "reader@example.org"
        view<TextView>(R.id.edit_text_password).text = "secret"
        view<View>(R.id.button_log_in).performClick()
        // hierarchy includes parent graphs, so any destination nested in the tabs graph ends the
        // wait.
        app.waitFor { app.navController.currentDestination?.hierarchy?.any { it.id == R.id.tabs_nav_graph } == true }
    }

    @Test
    fun withTheServerOutOfReachTheSessionStillEndsOnTheDevice() {
        logOut(beforeConfirming = { backend.BackendStub.stop() })
    }
}
