/*
 * Walks the forgot-password flow screen by screen and checks where each step leads or which error
 * it shows. setUp creates the account on the server, opens the login graph and taps forgot
 * password, so each test starts on the email screen with an existing account. Each code a test
 * enters comes from BackendStub.resetCode, which reads the current reset code for an email.
 * Comparing two reads of it shows whether a new mail went out.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.sms_confirmation.SmsConfirmationView
import android.view.View
import backend.BackendStub
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The code-based password reset on the app's screens, from the login screen's "forgot password":
 * the email, the code the back-end stand-in mailed, the new password, then logging in with it.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {
    private lateinit var app: AuthScreens

    @Before
    fun setUp() {
        app = AuthScreens()
        // Creates the account on the server side only, without the sign-up screens; the UI then
        // starts from the login graph.
        app.signUpOnServer(EMAIL, "secret")
        app.open(R.id.login_nav_graph)
        app.tap(R.id.button_forgot_password)
        // Navigation does not happen at once, so the test polls the destination instead of
        // asserting it right after the tap.
        app.awaitUntil("the forgot-password screen") { app.destination == R.id.ForgotOrChangeCredentialsFragment }
    }

    @After
    fun tearDown() = app.close()

    /**
     * Defaults to the registered email; passing any other address exercises the unknown-account
     * path.
     */
    private fun requestCode(email: String = EMAIL) {
        app.type(R.id.email_input, email)
        app.tap(R.id.button_next)
    }

    private fun enterCode(code: String) {
        // Sets the whole code on the custom view instead of typing it digit by digit.
        app.view<SmsConfirmationView>(R.id.sms_confirmation_view).enteredCode = code
        app.tap(R.id.button_next)
    }

    private fun logIn(password: String) {
        app.type(R.id.edit_text_email, EMAIL)
        app.type(R.id.edit_text_password, password)
        app.tap(R.id.button_log_in)
    }

    @Test
    fun theMailedCodeSetsANewPasswordThatLogsIn() {
        requestCode()
        app.awaitUntil("the code screen") { app.destination == R.id.verificationCodeFragment }
        enterCode(BackendStub.resetCode(EMAIL))
        app.awaitUntil("the new-password screen") { app.destination == R.id.restorePasswordFragment }

        app.type(R.id.edit_text_password, "better-secret")
        app.type(R.id.edit_text_confirm_password, "better-secret")
        app.tap(R.id.button_next)
        app.awaitUntil("back on the login screen") { app.destination == R.id.LoginFragment }

        // The old password is tried first. Its refusal, shown as an error on the password field,
        // proves that the reset replaced it before the new password logs in.
        logIn("secret")
        val field = app.view<TextInputLayout>(R.id.input_layout_password)
        app.awaitUntil("the old password refused") { field.error != null }
        logIn("better-secret")
        app.awaitTabs()
    }

    @Test
    fun aNewPasswordShorterThanSixCharactersIsRefusedOnItsScreen() {
        requestCode()
        app.awaitUntil("the code screen") { app.destination == R.id.verificationCodeFragment }
        enterCode(BackendStub.resetCode(EMAIL))
        app.awaitUntil("the new-password screen") { app.destination == R.id.restorePasswordFragment }

        app.type(R.id.edit_text_password, "short")
        app.type(R.id.edit_text_confirm_password, "short")
        val field = app.view<TextInputLayout>(R.id.input_layout_password)
        app.tap(R.id.button_next)
        // Waits for either outcome, an error or a navigation, so the assert below fails plainly
        // instead of the wait timing out if the short password gets through.
        app.awaitUntil("the password checked") { field.error != null || app.destination != R.id.restorePasswordFragment }
        assertEquals(R.id.restorePasswordFragment, app.destination)
    }

    @Test
    fun aWrongCodeShowsTheErrorAndStaysOnTheCodeScreen() {
        requestCode()
        app.awaitUntil("the code screen") { app.destination == R.id.verificationCodeFragment }
        // This code is not the one BackendStub mailed, so the dialog must show the text asserted
        // below while the code screen stays.
        enterCode("000000")
        app.awaitUntil("the error dialog") { app.screen.shownError() != null }
        assertEquals(R.id.verificationCodeFragment, app.destination)
        assertEquals("Invalid reset code", app.screen.shownError())
    }

    @Test
    fun anEmailWithoutAnAccountIsRefusedOnTheEmailScreen() {
        // No account has this email, so the email screen itself shows the error and no navigation
        // happens.
        requestCode("nobody@example.org")
        val field = app.view<TextInputLayout>(R.id.email_layout)
        app.awaitUntil("the email error") { field.error != null }
        assertEquals(R.id.ForgotOrChangeCredentialsFragment, app.destination)
    }

    @Test
    fun theCodeCanBeSentAgainOnlyAfterAMinute() {
        requestCode()
        app.awaitUntil("the code screen") { app.destination == R.id.verificationCodeFragment }
        val firstCode = BackendStub.resetCode(EMAIL)
        val resend = app.view<View>(R.id.button_resend_code)
        // The two idles straddle the minute: the button is hidden at 55 and shown at 61.
        app.idle(55)
        assertFalse(resend.isShown)
        app.idle(6)
        assertTrue(resend.isShown)

        app.tap(R.id.button_resend_code)
        // A resend issues a new code, so waiting for the stored code to change avoids racing the
        // request.
        app.awaitUntil("a second mail") { BackendStub.resetCode(EMAIL) != firstCode }
        assertNotEquals(firstCode, BackendStub.resetCode(EMAIL))
        // After the resend the button hides again while the next wait runs.
        app.awaitUntil("the wait restarted") { !resend.isShown }
    }

    private companion object {
        /**
         * The address that signUpOnServer registers and that logIn types.
         */
        const val EMAIL = "reader@example.org"
    }
}
