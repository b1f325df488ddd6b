package unnamed

import androidx.lifecycle.SavedStateHandle
import backend.BackendStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile's password steps (change it; enter it again before deleting the account) against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until App is in the build (start issue)
class ProfilePasswordTest {
    private lateinit var backend: AuthBackend
    private lateinit var viewModel: ChangePasswordViewModel

    @Before
    fun setUp() {
        backend = AuthBackend("change_password_test")
        runBlocking {
            val account = backend.api.registerUser(EMAIL, "Reader", "secret", "en", "35", "2.5.3") as Success
            backend.api.fetchLesson(account.value, "auth_log_pass")
        }
        viewModel = ChangePasswordViewModel(backend.logger, backend.api, backend.preferences, SavedStateHandle())
    }

    @After
    fun tearDown() = backend.close()

    /** The first value of [flow] after [action], collected from before it runs. */
    private fun <T> firstAfter(flow: Flow<T>, action: () -> Unit): T {
        @Suppress("OPT_IN_USAGE")
        val value = GlobalScope.async(Dispatchers.Unconfined) { flow.first() }
        action()
        return backend.awaitFirst(kotlinx.coroutines.flow.flow { emit(value.await()) })
    }

    private fun signsIn(password: String) = runBlocking { backend.api.submitReport(EMAIL, password, true, "35", "2.5.3") is Success }

    @Test
    fun theNewPasswordSignsIn() {
        firstAfter(viewModel.viewActionEvent.filterIsInstance<ChangePasswordViewAction.PasswordChanged>()) {
            viewModel.changePassword(backend.context, "secret", "better-secret", "better-secret")
        }
        assertTrue(signsIn("better-secret"))
        assertTrue(!signsIn("secret"))
    }

    @Test
    fun aWrongCurrentPasswordChangesNothing() {
        val error = firstAfter(viewModel.requestEvents.filterIsInstance<ErrorEvent>()) {
            viewModel.changePassword(backend.context, "not-mine", "better-secret", "better-secret")
        }.error
        assertEquals(backend.context.getString(air.com.musclemotion.posture.R.string.password_incorrect), error.message)
        assertTrue(signsIn("secret"))
    }

    @Test
    fun aShortOrUnconfirmedPasswordIsSentBackToTheFields() {
        val action = firstAfter(viewModel.viewActionEvent.filterIsInstance<ChangePasswordViewAction.ValidateCurrentPassword>()) {
            viewModel.changePassword(backend.context, "secret", "short", "short")
        }
        assertEquals("short", action.newPassword)
        assertTrue(signsIn("secret"))
    }

    private fun reEnter(action: ReEnterPasswordAction): Any {
        val dialog = ReEnterPasswordViewModel(backend.logger, backend.api, backend.preferences)
        return firstAfter(dialog.actionFlow.filter { it is BackWithResultEvent || it is ShowErrorEvent }) { dialog.sendActions(action) }
    }

    @Test
    fun theRightPasswordConfirmsTheDeletion() {
        assertEquals("confirm", (reEnter(TakeInputEvent("secret")) as BackWithResultEvent).clickedType)
    }

    @Test
    fun aWrongPasswordIsShownAsIncorrect() {
        val message = (reEnter(TakeInputEvent("not-mine")) as ShowErrorEvent).message
        assertEquals(backend.context.getString(air.com.musclemotion.posture.R.string.password_incorrect), message.resolveString(backend.context))
    }

    @Test
    fun forgotPasswordMailsAResetCodeFirst() {
        assertEquals("forgot_password", (reEnter(RequestPasswordResetEvent) as BackWithResultEvent).clickedType)
        org.junit.Assert.assertNotNull(BackendStub.resetCode(EMAIL))
    }

    private companion object {
        const val EMAIL = "changer@example.org"
    }
}
