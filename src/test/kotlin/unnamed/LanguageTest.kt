/*
 * Opens profile and settings, opens the language popup, picks an option, confirms in the
 * change-language dialog, then waits for a new activity instance and checks its locale. After each
 * pick it polls the server's users/current over OkHttp with the stored token and reads the stored
 * sp_language preference. Another test dismisses the popup and opens it again. Since JUnit makes a
 * new instance per test, the main field gives each test its own app, closed in stop.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.settings.ProfileAndSettingsFragment
import android.view.View
import androidx.fragment.app.DialogFragment
import backend.BackendStub
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings' language selector: the language list; a confirmed pick becomes the app's language (the app recreated in its locale), stored and sent to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LanguageTest {
    private val main = SignedInApp()

    @After
    fun stop() = main.close()

    private fun serverLanguage(): String {
        // The token comes from the default preferences file; the !! fails the test when no token
        // is stored.
        val token = main.activity.getSharedPreferences(main.activity.packageName + "_preferences", 0).getString("sp_token", null)!!
        // The request goes straight to BackendStub with the app's token header; use closes the
        // response after language_id is read from its JSON body.
        return OkHttpClient().newCall(Request.Builder().url(BackendStub.baseUrl() + "users/current").header("Authorization-Token", token).build()).execute()
            .use { JSONObject(it.body!!.string()).getString("language_id") }
    }

    /** Picks [option] in settings' language list and confirms it: the app recreates itself in that language's locale. */
    private fun pick(option: Int, language: String) {
        // Kept so that the wait below ends only once main.activity is a different, recreated
        // instance.
        val before = main.activity
        val settings = main.screen as ProfileAndSettingsFragment
        settings.requireView().findViewById<View>(R.id.language_container)!!.performClick()
        main.waitFor { settings.languagePopup?.isShowing == true }
        settings.languagePopup!!.contentView.findViewById<View>(option)!!.performClick()
        // The lambda looks the dialog up again on each call, as it appears asynchronously; takeIf
        // rejects a fragment whose dialog is not showing yet.
        val confirm = { (settings.childFragmentManager.findFragmentByTag("change_language_dialog") as DialogFragment?)?.takeIf { it.dialog?.isShowing == true } }
        main.waitFor { confirm() != null }
        confirm()!!.requireView().findViewById<View>(R.id.button_yes)!!.performClick()
        // Waiting for the settings screen too ensures the recreated activity has restored it
        // before the locale is read.
        main.waitFor { main.activity !== before && main.screen is ProfileAndSettingsFragment }
        assertEquals(language, main.activity.resources.configuration.locales[0].language)
    }

    @Test
    fun eachLanguagePickedInSettingsRecreatesTheAppInItsLocaleAndIsStoredAndSentToTheServer() {
        main.toolbarItem(R.id.profileFragment)
        // Two picks in a row check a change from one picked language to another, not only the
        // first change.
        for ((option, language) in listOf(R.id.russian to "ru", R.id.pt to "pt")) {
            pick(option, language)
            // The server learns the language asynchronously, so each poll makes a fresh HTTP call.
            main.waitFor { serverLanguage() == language }
            assertEquals(language, main.activity.getSharedPreferences(main.activity.packageName + "_preferences", 0).getString("sp_language", null))
        }
    }

    @Test
    fun theLanguageListOpensAgainAfterATapOutsideClosedIt() {
        main.toolbarItem(R.id.profileFragment)
        val settings = main.screen as ProfileAndSettingsFragment
        val selector = settings.requireView().findViewById<View>(R.id.language_container)!!
        selector.performClick()
        main.waitFor { settings.languagePopup?.isShowing == true }
        settings.languagePopup!!.dismiss() // as a tap outside the list does
        // No recreation happened, so the same selector view is still attached and can be clicked
        // again.
        selector.performClick()
        main.waitFor { settings.languagePopup?.isShowing == true }
    }
}
