package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.PostureMainActivity
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStub
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app starts (the real App and its graph) and the splash route picks the first screen:
 * PostureMainActivity -> SplashFragment -> PickStartDestinationCoroutine.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var prefs: SharedPreferences

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        prefs = app.getSharedPreferences(app.packageName + "_preferences", 0)
        BackendStub.start(0)
        prefs.edit().putString("sp_server", BackendStub.baseUrl()).commit()
    }

    @After
    fun tearDown() {
        BackendStub.stop()
    }

    /** Launches the app's launcher activity and returns the graph ids of the screen it shows once the splash has passed. */
    private fun start(): List<Int> {
        val activity = Robolectric.buildActivity(PostureMainActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController
        // The looper's clock moves in step with the wall clock while the route's background checks answer.
        val deadline = System.currentTimeMillis() + 60_000
        while (navController.currentDestination.let { it == null || it.id == R.id.SplashFragment }) {
            check(System.currentTimeMillis() < deadline) { "the route never left the splash within a minute" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        return navController.currentDestination!!.hierarchy.map { it.id }.toList()
    }

    /** What login stores for the session (LocalDatasourceImpl.saveLoginResponse). */
    private fun signedIn(login: Boolean, redesignApp: Boolean = true) {
        prefs.edit().putString("sp_token", "token-1").putBoolean("sp_login", login)
            .putBoolean("sp_onboarding_completed", true).putBoolean("sp_redesign_app", redesignApp)
            .putBoolean("sp_is_showed_sale_popup", true).commit() // and the active sale's popup was seen
    }

    @Test
    fun firstLaunchShowsWelcome() {
        assertTrue(R.id.welcome_nav_graph in start())
    }

    @Test
    fun aRemoteConfigStillMissingAfterThreeSecondsHoldsTheSplashNoLonger() {
        // The fetch began 20 s ago and has not come in.
        App.startReceivingRemoteConfigsTime = System.currentTimeMillis() - 20_000
        val started = SystemClock.uptimeMillis()
        assertTrue(R.id.welcome_nav_graph in start())
        assertTrue(SystemClock.uptimeMillis() - started < 3_000)
    }

    @Test
    fun signedInUserGetsTheTabsOnceTheRemoteConfigIsIn() {
        signedIn(true)
        // Remote Config cannot reach its service here: its success listener runs as after a fetch.
        RemoteConfigSuccessHandler(App.instance, true).onSuccess(false)
        assertTrue(R.id.tabs_nav_graph in start())
    }

    @Test
    fun noNetworkShowsTheOfflineScreen() {
        signedIn(true)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertTrue(R.id.offline_nav_graph in start())
    }

    @Test
    fun signedOutUserOfTheRedesignedAppGetsWelcome() {
        signedIn(false)
        assertTrue(R.id.welcome_nav_graph in start())
    }

    @Test
    fun signedOutUserOfTheOldAppGetsLogin() {
        signedIn(false, redesignApp = false)
        assertTrue(R.id.login_nav_graph in start())
    }
}
