package unnamed

import androidx.lifecycle.SavedStateHandle
import backend.BackendStub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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

    private companion object {
        const val EMAIL = "reader@example.org"
    }
}
