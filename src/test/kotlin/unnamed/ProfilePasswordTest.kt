package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import android.view.View
import android.widget.TextView
import backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The password steps of My profile (change it; forgot it), on the app's screens, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfilePasswordTest {
    private lateinit var app: SignedInApp

    @Before
    fun setUp() {
        app = SignedInApp()
        // My profile, in the profile graph the toolbar's avatar opens.
        app.navController.navigate(R.id.profile_graph)
        app.navController.navigate(R.id.myProfileFragment)
        app.waitFor { app.activity.findViewById<View>(R.id.cv_password) != null }
    }

    @After
    fun tearDown() = app.close()

    private fun tap(id: Int) = app.activity.findViewById<View>(id)!!.performClick()

    private fun type(id: Int, text: String) {
        app.activity.findViewById<TextView>(id)!!.text = text
    }

    private fun signsIn(password: String): Boolean {
        val account = (app.activity.application as App).lazyInjector.generatedComponent() as AppComponent
        return runBlocking { (account.apiServiceProvider.get() as ApiService).submitReport(EMAIL, password, true, "35", "2.5.3") is Success }
    }

    private fun changePassword(current: String, new: String) {
        tap(R.id.cv_password)
        app.waitFor { app.activity.findViewById<View>(R.id.edit_text_current_password) != null }
        type(R.id.edit_text_current_password, current)
        type(R.id.edit_text_password, new)
        type(R.id.edit_text_confirm_password, new)
        tap(R.id.button_next)
    }

    @Test
    fun theNewPasswordSignsIn() {
        changePassword("secret", "better-secret")
        app.waitFor { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.password_changed) }
        assertTrue(signsIn("better-secret"))
        assertFalse(signsIn("secret"))
    }

    @Test
    fun aWrongCurrentPasswordShowsTheAppsErrorAndChangesNothing() {
        changePassword("not-mine", "better-secret")
        app.waitFor { app.screen?.shownError() != null }
        assertEquals(app.activity.getString(R.string.password_incorrect), app.screen!!.shownError())
        assertTrue(signsIn("secret"))
    }

    @Test
    fun forgotPasswordOpensTheResetWithTheUsersEmailFilledIn() {
        tap(R.id.cv_password)
        app.waitFor { app.activity.findViewById<View>(R.id.button_forgot_password) != null }
        tap(R.id.button_forgot_password)
        app.waitFor { app.activity.findViewById<TextView>(R.id.email_input)?.text?.toString() == EMAIL }
        tap(R.id.button_next)
        app.waitFor { app.navController.currentDestination?.id == R.id.verificationCodeFragment }
        assertNotNull(BackendStub.resetCode(EMAIL))
    }

    private companion object {
        const val EMAIL = "reader@example.org"
    }
}
