package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import backend.BackendStub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The password reset's steps through their view models, against the back-end stand-in: the code
 * mailed for an email leads to the new password, which then signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until App is in the build (start issue)
class PasswordResetTest {
    private lateinit var backend: AuthBackend
    private val api get() = backend.api
    private val logger get() = backend.logger

    @Before
    fun setUp() {
        backend = AuthBackend("password_reset_test")
        runBlocking {
            // A user who signed in on this device once: the app keeps the email.
            val account = api.registerUser(EMAIL, "Reader", "secret", "en", "35", "2.5.3") as Success
            api.fetchLesson(account.value, "auth_log_pass")
        }
    }

    @After
    fun tearDown() = backend.close()

    private fun <T> awaitFirst(flow: Flow<T>): T = backend.awaitFirst(flow)

    private fun resetViewModels(): Pair<CredentialsViewModel, ResetPasswordViewModel> {
        val credentials = CredentialsViewModel(logger, backend.preferences, AuthUseCases(api, logger, 2))
        val code = ResetPasswordViewModel(logger, SavedStateHandle(mapOf("email" to EMAIL)), api, AuthUseCases(api, logger, 2))
        return credentials to code
    }

    @Test
    fun theMailedCodeSetsANewPasswordThatSignsIn() {
        val (credentials, code) = resetViewModels()
        credentials.nextStepRequest(EMAIL)
        assertEquals(EMAIL, awaitFirst(credentials.codeSent))

        code.clickNext(BackendStub.resetCode(EMAIL))
        assertEquals(ResetCodeAction, awaitFirst(code.navigation))

        val restore = RestorePasswordViewModel(logger, api, SavedStateHandle(mapOf("email" to EMAIL, "verificationCode" to code.verifiedCode)))
        restore.clickNext("better-secret")
        awaitFirst(restore.countdown)

        runBlocking {
            assertTrue(api.submitReport(EMAIL, "better-secret", true, "35", "2.5.3") is Success)
            assertTrue((api.submitReport(EMAIL, "secret", true, "35", "2.5.3") as Failure).error is UnauthorizedResult)
        }
    }

    @Test
    fun aWrongCodeShowsTheErrorAndChangesNothing() {
        val (credentials, code) = resetViewModels()
        credentials.nextStepRequest(EMAIL)
        awaitFirst(credentials.codeSent)

        code.clickNext("000000")
        assertEquals("Invalid reset code", awaitFirst(code.errorMessage.filterNotNull()))
        runBlocking { assertTrue(api.submitReport(EMAIL, "secret", true, "35", "2.5.3") is Success) }
    }

    @Test
    fun anEmailWithoutAnAccountIsRefused() {
        val (credentials, _) = resetViewModels()
        credentials.nextStepRequest("nobody@example.org")
        assertTrue(awaitFirst(credentials.state.emailError.filter { it }))
    }

    @Test
    fun fromTheProfileTheSignedInUsersEmailIsFilledIn() {
        assertEquals(AccountEmail(EMAIL), resetViewModels().first.state.sellPointInfo.value)
    }

    @Test
    fun theCodeCanBeSentAgainOnlyAfterAMinute() {
        val credentials = resetViewModels().first
        credentials.nextStepRequest(EMAIL)
        awaitFirst(credentials.codeSent)
        val firstCode = BackendStub.resetCode(EMAIL)
        // The code screen opens once the mail is sent; its wait starts then.
        val code = resetViewModels().second

        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(59))
        assertTrue(code.timerVisible.value)
        looper.idleFor(Duration.ofSeconds(1))
        assertFalse(code.timerVisible.value)

        // A second mail, with a new code, starts the wait again.
        code.clickResetCode()
        val deadline = System.currentTimeMillis() + 10_000
        while (!code.timerVisible.value) {
            check(System.currentTimeMillis() < deadline) { "the code was not sent again within 10 s" }
            looper.idle()
            Thread.sleep(10)
        }
        assertNotEquals(firstCode, BackendStub.resetCode(EMAIL))
    }

    private companion object {
        const val EMAIL = "reader@example.org"
    }
}
