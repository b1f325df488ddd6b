/*
 * A Robolectric test of the welcome screen a first launch shows, driven through AuthScreens: it
 * checks that its start button leads to sign-up and, after a step back, that its log-in button
 * leads to the login screen.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.welcome.WelcomeFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The welcome screen a first launch shows, and where its buttons lead. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    /**
     * Made anew before the test and closed after it.
     */
    private lateinit var app: AuthScreens

    @Before
    fun setUp() {
        app = AuthScreens()
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun aFirstLaunchShowsWelcomeWhoseButtonsLeadToSignUpAndLogIn() {
        app.awaitUntil("welcome") { app.destination == R.id.WelcomeFragment }

        app.tap(R.id.button_start)
        app.awaitUntil("the sign-up screen") { app.destination == R.id.SignUpWithEmailFragment }

        // Popping the sign-up screen returns to welcome; the wait checks the fragment type, since
        // the destination id alone is not checked here.
        app.navController.popBackStack()
        app.awaitUntil("welcome again") { app.screen is WelcomeFragment }
        app.tap(R.id.button_log_in)
        app.awaitUntil("the login screen") { app.destination == R.id.LoginFragment }
    }
}
