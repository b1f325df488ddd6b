package unnamed

import air.com.musclemotion.posture.R
import androidx.navigation.NavDestination.Companion.hierarchy
import backend.BackendStub
import com.google.android.material.textfield.TextInputLayout
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging in on the login screen against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var app: AuthScreens

    @Before
    fun setUp() {
        app = AuthScreens()
        val form = FormBody.Builder().add("email", EMAIL).add("open_password", "secret").add("name", "Reader").add("language_id", "en").build()
        val client = OkHttpClient()
        val token = client.newCall(Request.Builder().url(BackendStub.baseUrl() + "users/signup").post(form).build()).execute()
            .use { JSONObject(it.body!!.string()).getString("token") }
        // An account that walked the questionnaire already: the log-in leads to the tabs.
        val done = FormBody.Builder().add("onboardingCompleted", "true").build()
        client.newCall(Request.Builder().url(BackendStub.baseUrl() + "users/onboarding").header("Authorization-Token", token).put(done).build()).execute().close()
        app.open(R.id.login_nav_graph)
        app.type(R.id.edit_text_email, EMAIL)
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun theRightPasswordOpensTheTabs() {
        app.type(R.id.edit_text_password, "secret")
        app.tap(R.id.button_log_in)
        app.awaitUntil("the main tabs") { app.navController.currentDestination?.hierarchy?.any { it.id == R.id.tabs_nav_graph } == true }
    }

    @Test
    fun aWrongPasswordShowsTheAppsError() {
        app.type(R.id.edit_text_password, "not-mine")
        app.tap(R.id.button_log_in)
        val field = app.view<TextInputLayout>(R.id.input_layout_password)
        app.awaitUntil("the password error") { field.error != null }
        assertEquals(app.context.getString(R.string.password_incorrect), field.error.toString())
        assertTrue(app.destination == R.id.LoginFragment)
    }

    private companion object {
        const val EMAIL = "reader@example.org"
    }
}
