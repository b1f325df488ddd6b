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

/** Settings' language selector: the language list; a confirmed pick becomes the app's language, stored and sent to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LanguageTest {
    private val main = SignedInApp()

    @After
    fun stop() = main.close()

    private fun serverLanguage(): String {
        val token = main.activity.getSharedPreferences(main.activity.packageName + "_preferences", 0).getString("sp_token", null)!!
        return OkHttpClient().newCall(Request.Builder().url(BackendStub.baseUrl() + "users/current").header("Authorization-Token", token).build()).execute()
            .use { JSONObject(it.body!!.string()).getString("language_id") }
    }

    @Test
    fun aLanguagePickedInSettingsIsStoredAndSentToTheServer() {
        main.toolbarItem(R.id.profileFragment)
        val settings = main.screen as ProfileAndSettingsFragment
        settings.requireView().findViewById<View>(R.id.language_container)!!.performClick()
        main.waitFor { settings.languagePopup?.isShowing == true }
        settings.languagePopup!!.contentView.findViewById<View>(R.id.russian)!!.performClick()
        val confirm = { (settings.childFragmentManager.findFragmentByTag("change_language_dialog") as DialogFragment?)?.takeIf { it.dialog?.isShowing == true } }
        main.waitFor { confirm() != null }
        confirm()!!.requireView().findViewById<View>(R.id.button_yes)!!.performClick()
        main.waitFor { serverLanguage() == "ru" }
        assertEquals("ru", main.activity.getSharedPreferences(main.activity.packageName + "_preferences", 0).getString("sp_language", null))
    }
}
