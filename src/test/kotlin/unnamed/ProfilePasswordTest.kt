/*
 * Exercises the password actions under My profile against the back end: changing the password,
 * handing off to the forgot-password flow, and deleting the account after entering the password
 * again. setUp starts a signed-in app, navigates to My profile and waits for the password row to
 * exist. Outcomes are checked through signsIn. It calls the app's own ApiService with EMAIL and a
 * password and reports whether the answer was Success, so the tests check the server's state and
 * not only the screens.
 */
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

/** The password steps of My profile (change it; forgot it; enter it again to delete the account), on the app's screens, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfilePasswordTest {
    private lateinit var app: SignedInApp

    @Before
    fun setUp() {
        app = SignedInApp()
        // My profile, in the profile graph the toolbar's avatar opens.
        app.navController.navigate(R.id.profile_graph)
        app.navController.navigate(R.id.myProfileFragment)
        // navigate returns before the screen is laid out, so this polls for the password row's
        // view.
        app.waitFor { app.activity.findViewById<View>(R.id.cv_password) != null }
    }

    @After
    fun tearDown() = app.close()

    /**
     * Both helpers search the whole activity, so they reach views in whichever fragment is on
     * show; the !! fails the test at once when the id is absent.
     */
    private fun tap(id: Int) = app.activity.findViewById<View>(id)!!.performClick()

    private fun type(id: Int, text: String) {
        app.activity.findViewById<TextView>(id)!!.text = text
    }

    /**
     * Goes straight to the injected ApiService, bypassing the screens, so it can run whatever is
     * open.
     */
    private fun signsIn(password: String): Boolean {
        val account = (app.activity.application as App).lazyInjector.generatedComponent() as AppComponent
        return runBlocking { (account.apiServiceProvider.get() as ApiService).submitReport(EMAIL, password, true, "35", "2.5.3") is Success }
    }

    private fun changePassword(current: String, new: String) {
        tap(R.id.cv_password)
        // Waits for the change-password screen's first field before anything is typed.
        app.waitFor { app.activity.findViewById<View>(R.id.edit_text_current_password) != null }
        // The screen's title and back arrow are the main toolbar's.
        assertTrue(app.activity.findViewById<View>(R.id.main_toolbar)!!.isShown)
        type(R.id.edit_text_current_password, current)
        type(R.id.edit_text_password, new)
        // The same value goes into both the new and the confirm fields, so a mismatch is never
        // what these tests exercise.
        type(R.id.edit_text_confirm_password, new)
        tap(R.id.button_next)
    }

    @Test
    fun theNewPasswordSignsIn() {
        changePassword("secret", "better-secret")
        // The toast marks the end of the change; checking signsIn before it could race the
        // request.
        app.waitFor { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.password_changed) }
        assertTrue(signsIn("better-secret"))
        // The old password must now be refused, so it was replaced.
        assertFalse(signsIn("secret"))
    }

    @Test
    fun aWrongCurrentPasswordShowsTheAppsErrorAndChangesNothing() {
        changePassword("not-mine", "better-secret")
        app.waitFor { app.screen?.shownError() != null }
        assertEquals(app.activity.getString(R.string.password_incorrect), app.screen!!.shownError())
        // The failed attempt left the original password working.
        assertTrue(signsIn("secret"))
    }

    @Test
    fun forgotPasswordOpensTheResetWithTheUsersEmailFilledIn() {
        tap(R.id.cv_password)
        app.waitFor { app.activity.findViewById<View>(R.id.button_forgot_password) != null }
        tap(R.id.button_forgot_password)
        // The reset screen opens with the signed-in user's email already in its field.
        app.waitFor { app.activity.findViewById<TextView>(R.id.email_input)?.text?.toString() == EMAIL }
        tap(R.id.button_next)
        app.waitFor { app.navController.currentDestination?.id == R.id.verificationCodeFragment }
        // Tapping Next on that screen requested a code, so BackendStub now holds one for EMAIL.
        assertNotNull(BackendStub.resetCode(EMAIL))
    }

    /** My profile's "Delete account", confirmed, opens the password dialog; [password] goes in and "yes" is tapped. */
    private fun deleteAccount(password: String): View {
        // Taken before the taps, so both dialogs are looked up in My profile's child fragment
        // manager.
        val profile = app.screen!!
        // Returns null until a dialog with that tag exists and has its view.
        fun dialog(tag: String) = profile.childFragmentManager.findFragmentByTag(tag)?.view
        tap(R.id.button_delete_account)
        app.waitFor { dialog("ModernConfirmationDialog") != null }
        // The confirmation dialog comes first; its yes is what opens the password dialog.
        dialog("ModernConfirmationDialog")!!.findViewById<View>(R.id.button_yes)!!.performClick()
        app.waitFor { dialog("re_enter_password_dialog") != null }
        val passwordDialog = dialog("re_enter_password_dialog")!!
        passwordDialog.findViewById<TextView>(R.id.edit_text_password)!!.text = password
        passwordDialog.findViewById<View>(R.id.button_yes)!!.performClick()
        // The password dialog's view is returned so the caller can read its error or cancel it.
        return passwordDialog
    }

    @Test
    fun deletingTheAccountWithItsPasswordRemovesItAndLeadsToWelcome() {
        deleteAccount("secret")
        app.waitFor { app.navController.currentDestination?.id == R.id.WelcomeFragment }
        assertFalse(signsIn("secret"))
    }

    @Test
    fun aWrongPasswordKeepsTheAccountAndCancelLeavesMyProfileOpen() {
        val passwordDialog = deleteAccount("not-mine")
        val hint = passwordDialog.findViewById<TextView>(R.id.tv_hint_current_password)!!
        // The error sits on the dialog's hint view and is compared as text with the app's
        // incorrect-password string.
        app.waitFor { hint.error != null }
        assertEquals(app.activity.getString(R.string.password_incorrect), hint.error.toString())
        passwordDialog.findViewById<View>(R.id.button_no)!!.performClick()
        // The dialog's view leaving the window confirms it closed before the destination is
        // checked.
        app.waitFor { !passwordDialog.isAttachedToWindow }
        assertEquals(R.id.myProfileFragment, app.navController.currentDestination?.id)
        assertTrue(signsIn("secret"))
    }

    private companion object {
        /**
         * The signed-in account has this email and the password "secret", which every signsIn
         * check relies on.
         */
        const val EMAIL = "reader@example.org"
    }
}
