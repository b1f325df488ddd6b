/*
 * Each test creates AuthScreens, registers an account on the server, opens the login graph and
 * types the email; the tests then type a password and tap log in. The right password waits for the
 * tabs; the wrong one waits for the password field's error, compares it with the app's string and
 * checks the screen stays on LoginFragment.
 */
package unnamed

import air.com.musclemotion.posture.R
import com.google.android.material.textfield.TextInputLayout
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
        // Registering comes first, so the account exists before the login screen opens.
        app.signUpOnServer(EMAIL, "secret")
        app.open(R.id.login_nav_graph)
        app.type(R.id.edit_text_email, EMAIL)
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun theRightPasswordOpensTheTabs() {
        app.type(R.id.edit_text_password, "secret")
        app.tap(R.id.button_log_in)
        app.awaitTabs()
    }

    @Test
    fun aWrongPasswordShowsTheAppsError() {
        app.type(R.id.edit_text_password, "not-mine")
        app.tap(R.id.button_log_in)
        val field = app.view<TextInputLayout>(R.id.input_layout_password)
        // The error is set only after the server's reply, so the field is polled.
        app.awaitUntil("the password error") { field.error != null }
        assertEquals(app.context.getString(R.string.password_incorrect), field.error.toString())
        // Staying on LoginFragment shows that a refused login does not navigate.
        assertTrue(app.destination == R.id.LoginFragment)
    }

    private companion object {
        const val EMAIL = "reader@example.org"
    }
}
