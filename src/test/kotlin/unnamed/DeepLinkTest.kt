package unnamed

import air.com.musclemotion.posture.R
import android.content.Intent
import android.net.Uri
import android.view.View
import java.util.Base64
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Deep links and pushes on the signed-in app (PostureMainActivity, its splash route, the Branch
 * session's answer from the Branch server stand-in, NavigationDispatcher's routes): the app ends on
 * the link's screen over the tabs, at a cold start and while it runs.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private lateinit var app: SignedInApp

    @After
    fun tearDown() = app.close()

    /** Waits for [destination] over the main tabs and gives how often it stands on the back stack. */
    private fun SignedInApp.landsOn(destination: Int): Int {
        waitFor {
            navController.currentDestination?.id == destination &&
                navController.currentBackStack.value.any { it.destination.id == R.id.tabs_nav_graph }
        }
        return navController.currentBackStack.value.count { it.destination.id == destination }
    }

    @Test
    fun aLinkAtAColdStartOpensTheTabsThenItsVideo() {
        app = SignedInApp(Intent(Intent.ACTION_VIEW, Uri.parse("/therapeutics/video/t6")))
        // The intent's link and the Branch session's answer for it open the video once.
        assertEquals(1, app.landsOn(R.id.videoFragment))
        app.waitFor { app.shows("Neck Mobility") }
    }

    @Test
    fun aSharedBranchLinkAtAColdStartOpensTheTabsThenTheSharedVideo() {
        // A shared video's Branch link as the Branch server makes it (BranchServer.link): its data carries the video's path.
        val data = JSONObject().put("\$deeplink_path", "sender_id/reader@example.org/therapeutics/video/t6").toString()
        val link = "https://bnc.lt/a/key_live_00000000000000000000000000000000?feature=Share&data=" +
            Uri.encode(Base64.getEncoder().encodeToString(data.toByteArray()))
        app = SignedInApp(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(1, app.landsOn(R.id.videoFragment))
        app.waitFor { app.shows("Neck Mobility") }
    }

    @Test
    fun aLinkToContentPreferencesOpensItUnderItsOwnBarOnly() {
        app = SignedInApp(Intent(Intent.ACTION_VIEW, Uri.parse("/content-preferences")))
        app.landsOn(R.id.editContentPreferencesFragment)
        // The screen has its own bar; once its topics show, the main toolbar is hidden.
        app.waitFor { app.shows("Kyphosis") }
        assertFalse(app.activity.findViewById<View>(R.id.main_toolbar)!!.isShown)
    }

    @Test
    fun aPushAtAColdStartOpensItsScreen() {
        app = SignedInApp(SignedInApp.tapOnPush("/content-preferences"))
        app.landsOn(R.id.editContentPreferencesFragment)
    }

    @Test
    fun eachPushWhileTheAppRunsOpensItsScreen() {
        app = SignedInApp()
        app.activity.onNewIntent(SignedInApp.tapOnPush("/pricing"))
        app.landsOn(R.id.pricingFragment)
        // The notification's one-shot PendingIntent is spent by the first tap; the second push brings its own.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.activity.onNewIntent(SignedInApp.tapOnPush("/therapeutics/video/t6"))
        app.landsOn(R.id.videoFragment)
    }
}
