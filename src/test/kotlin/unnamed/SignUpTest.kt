package unnamed

import air.com.musclemotion.posture.R
import android.content.pm.PackageManager
import androidx.navigation.NavDestination.Companion.hierarchy
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new user signs up with an email, walks the onboarding questionnaire and lands on the main tabs. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private lateinit var app: AuthScreens

    @Before
    fun setUp() {
        app = AuthScreens()
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun signingUpWithAnEmailLeadsThroughTheQuestionnaireToTheTabs() {
        app.open(R.id.sign_up_nav_graph)
        app.type(R.id.edit_text_full_name, "New Reader")
        app.type(R.id.edit_text_email, "new.reader@example.org")
        app.type(R.id.edit_text_password, "secret1")
        app.tap(R.id.button_sign_up)
        app.awaitUntil("the questionnaire") { app.destination == R.id.introductionFragment }

        // Four questions, then the step asking to allow notifications, which the user allows.
        repeat(5) { app.tap(R.id.button_next) }
        val request = shadowOf(app.activity).lastRequestedPermission
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        app.awaitUntil("the main tabs") { app.navController.currentDestination?.hierarchy?.any { it.id == R.id.tabs_nav_graph } == true }
    }
}
