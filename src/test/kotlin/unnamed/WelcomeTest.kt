package unnamed

import air.com.musclemotion.posture.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The welcome screen a first launch shows, and where its buttons lead. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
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
        assertEquals(R.id.SignUpWithEmailFragment, app.destination)

        app.navController.popBackStack()
        app.idle(1)
        app.tap(R.id.button_log_in)
        assertEquals(R.id.LoginFragment, app.destination)
    }
}
